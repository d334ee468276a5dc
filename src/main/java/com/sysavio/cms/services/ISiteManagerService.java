/*
 * A JAX-RS interface that sends an HTTP DELETE on /sites/{siteName} to one method, passing that
 * path segment as siteName.
 */
package com.sysavio.cms.services;

import javax.ws.rs.DELETE;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/sites/{siteName}")
public interface ISiteManagerService {
	@DELETE
	Response deleteDistributionSite(@PathParam("siteName") String siteName);
}
