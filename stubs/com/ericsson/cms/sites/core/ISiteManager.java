// Stand-in for the CMS core's site bean interface.
package com.ericsson.cms.sites.core;

import com.ericsson.cms.sites.core.entities.Site;

public interface ISiteManager {
	Site getSiteByName(String name);

	void delete(long id) throws EntitiesAssociatedException;
}
