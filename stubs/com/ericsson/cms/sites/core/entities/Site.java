// Stand-in for the CMS core's site entity.
package com.ericsson.cms.sites.core.entities;

public class Site {
	private final long id;
	private final SiteType type;

	public Site(long id, SiteType type) {
		this.id = id;
		this.type = type;
	}

	public long getId() {
		return id;
	}

	public SiteType getType() {
		return type;
	}
}
