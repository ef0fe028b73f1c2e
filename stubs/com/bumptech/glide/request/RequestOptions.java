// Stand-in for Glide's RequestOptions (com.github.bumptech.glide): the served AAR needs androidx
// libraries that are not served. A set of options given to RequestBuilder.apply().
package com.bumptech.glide.request;

public class RequestOptions extends BaseRequestOptions<RequestOptions> {
}
