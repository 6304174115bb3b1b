/* Stand-in for drake Net (not served here): the HTTP methods a request can use. */
package com.drake.net.request;

/**
 * Only GET and POST here; drake Net's Method also lists PUT, DELETE, PATCH, HEAD and others.
 */
public enum Method {
    GET, POST
}
