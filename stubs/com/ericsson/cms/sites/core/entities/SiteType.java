// Stand-in for the CMS core's site types.
package com.ericsson.cms.sites.core.entities;

public enum SiteType {
	DISTRIBUTION, ORIGIN
}
