// Stand-in for the CMS rule bean interface.
package com.sysavio.cms.rules.service.category;

public interface IRuleManager {
	void dissociateFromSite(long siteId);
}
