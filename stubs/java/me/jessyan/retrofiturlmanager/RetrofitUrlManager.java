// Stand-in for me.jessyan.retrofiturlmanager.RetrofitUrlManager (sends a request to the address its Domain-Name header names).
package me.jessyan.retrofiturlmanager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RetrofitUrlManager {
    public static final String DOMAIN_NAME = "Domain-Name";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();
    private final Map<String, HttpUrl> mDomainNameHub = new HashMap<>();

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /** Adds the interceptor that rewrites each request carrying a Domain-Name header. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(chain -> chain.proceed(processRequest(chain.request())));
    }

    /** Registers the address (scheme, host, port and an optional leading path) for a domain name. */
    public void putDomain(String domainName, String domainUrl) {
        synchronized (mDomainNameHub) {
            // An address HttpUrl cannot parse is stored as null, so those requests keep their own
            // host; RetrofitUrlManager throws on it.
            mDomainNameHub.put(domainName, HttpUrl.parse(domainUrl));
        }
    }

    /** The request sent to its domain's address, without the header; unchanged if the domain is unknown. */
    private Request processRequest(Request request) {
        String domainName = request.header(DOMAIN_NAME);
        if (domainName == null) {
            return request;
        }
        HttpUrl domainUrl;
        synchronized (mDomainNameHub) {
            domainUrl = mDomainNameHub.get(domainName);
        }
        Request.Builder newRequest = request.newBuilder().removeHeader(DOMAIN_NAME);
        if (domainUrl == null) {
            return newRequest.build();
        }
        HttpUrl url = request.url();
        HttpUrl.Builder newUrl = url.newBuilder()
                .scheme(domainUrl.scheme())
                .host(domainUrl.host())
                .port(domainUrl.port());
        String prefix = domainUrl.encodedPath();
        if (prefix.length() > 1) {
            newUrl.encodedPath((prefix.endsWith("/") ? prefix.substring(0, prefix.length() - 1) : prefix) + url.encodedPath());
        }
        return newRequest.url(newUrl.build()).build();
    }
}
