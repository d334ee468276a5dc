// Stand-in for the CMS server.
package com.ericsson.cms.sites.core;

import com.ericsson.cms.sites.core.entities.Site;
import com.ericsson.cms.sites.core.entities.SiteType;
import com.sysavio.cms.rules.service.category.IRuleManager;
import com.sysavio.cms.services.SiteManagerService;

import java.util.HashMap;
import java.util.Map;

import javax.naming.InitialContext;

import org.eclipse.jetty.jndi.NamingUtil;
import org.jboss.resteasy.plugins.server.sun.http.HttpServerContainer;

public class SiteManager implements ISiteManager {
	private final Map<String, Site> sites = new HashMap<>();
	private final Map<Long, String> refs = new HashMap<>();

	@Override
	public Site getSiteByName(String name) {
		return sites.get(name);
	}

	@Override
	public void delete(long id) throws EntitiesAssociatedException {
		if (refs.containsKey(id)) {
			throw new EntitiesAssociatedException();
		}
		sites.values().removeIf(site -> site.getId() == id);
	}

	public static void main(String[] args) throws Exception {
		SiteManager manager = new SiteManager();
		for (int i = 0; i < args.length; i++) {
			String[] fields = args[i].split(":");
			manager.sites.put(fields[0], new Site(i, SiteType.valueOf(fields[1])));
			if (fields.length > 2) {
				manager.refs.put((long) i, fields[2]);
			}
		}
		NamingUtil.bind(new InitialContext(), "cms/SiteManager/local", manager);
		NamingUtil.bind(new InitialContext(), "cms/RuleManagerImpl/local", (IRuleManager) siteId -> System.out.println(manager.refs.remove(siteId, "rules")));
		HttpServerContainer.start().getRegistry().addPerRequestResource(SiteManagerService.class);
	}
}
