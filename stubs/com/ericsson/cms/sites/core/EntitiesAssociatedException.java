// Stand-in for the CMS core's exception.
package com.ericsson.cms.sites.core;

public class EntitiesAssociatedException extends Exception {
}
