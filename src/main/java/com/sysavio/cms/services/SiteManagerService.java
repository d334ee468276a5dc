/*
 * Deletes a site by name, but only a distribution site, and answers with an XML-typed HTTP
 * response. The site and rule managers are looked up from JNDI. A missing site gives OK, a site of
 * another type gives FORBIDDEN, and an EntitiesAssociatedException gives INTERNAL_SERVER_ERROR.
 * Rules are detached from the site before the site is deleted.
 */
package com.sysavio.cms.services;

import com.ericsson.cms.sites.core.EntitiesAssociatedException;
import com.ericsson.cms.sites.core.ISiteManager;
import com.ericsson.cms.sites.core.entities.Site;
import com.ericsson.cms.sites.core.entities.SiteType;
import com.sysavio.cms.rules.service.category.IRuleManager;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;

import org.apache.log4j.Logger;

public class SiteManagerService implements ISiteManagerService {
	private static final Logger logger = Logger.getLogger(SiteManagerService.class);
	/**
	 * Filled by the first getSiteManager call and reused after that.
	 */
	private ISiteManager siteManager;

	@Override
	public Response deleteDistributionSite(String siteName) {
        ISiteManager siteManager = getSiteManager();
        IRuleManager ruleManager = getRuleManager();
		Site site = siteManager.getSiteByName(siteName);
		if (site == null) {
			// A site that does not exist counts as already deleted, so repeat calls still return
			// OK.
			return Response.status(Status.OK).type(MediaType.APPLICATION_XML).build();
		} else {
			try {
				if (site.getType() != SiteType.DISTRIBUTION) {
					return Response.status(Status.FORBIDDEN).type(MediaType.APPLICATION_XML).build();
				} else {
					ruleManager.dissociateFromSite(site.getId());
					siteManager.delete(site.getId());
				}
			} catch (EntitiesAssociatedException e) {
				logger.error(e);
				// Only this exception becomes a 500; runtime exceptions from either manager pass
				// out of the method.
				return Response.status(Status.INTERNAL_SERVER_ERROR).type(MediaType.APPLICATION_XML).build();
			}
		}
		return Response.status(Status.OK).type(MediaType.APPLICATION_XML).build();
	}

    private synchronized ISiteManager getSiteManager() {
        // The lookup runs once; synchronized keeps concurrent first calls from racing.
        if (this.siteManager == null) {
            Context context;
            try {
                context = new InitialContext();
                siteManager = (ISiteManager) context.lookup("cms/SiteManager/local");
                context.close();
            }
            catch (NamingException e) {
                // Turns the checked NamingException into an unchecked one, which
                // deleteDistributionSite does not catch.
                throw new RuntimeException(
                        "Exception while finding SiteManager: ", e);
            }
        }
        return siteManager;
    }
    private synchronized IRuleManager getRuleManager() {
		Context context;
		try {
			context = new InitialContext();
			// Unlike the site manager, this result is not cached, so each call does a new lookup.
			IRuleManager result = (IRuleManager) context.lookup("cms/RuleManagerImpl/local");
			context.close();
			return result;
		} catch (NamingException e) {
			throw new RuntimeException("Exception while finding IRuleManager: ", e);
		}
    }
}
