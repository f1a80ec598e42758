package unnamed;

import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Network;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.NoCache;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tool.router.service.IToolConfigService;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One request to the app's server, sent with Volley:
 * {@code NetRequest.build(NetRequest.url("api/path")).param("key", value).execute(new IResponse<Bean>() {...})} (a GET).
 * The server's base URL is the app config's ({@link IToolConfigService#getBaseUrl()}, which the system property
 * {@code app.base.url} overrides). The answer, a {@code ResponseBean} envelope, is parsed as the callback's type
 * argument and handed to the callback on the main thread.
 * <p>
 * The queue sends through {@link UrlConnectionNetwork} (HttpURLConnection) rather than Volley's BasicNetwork/HurlStack:
 * those, like Volley's date parsing of cache headers, need the Apache HTTP classes that Android no longer has.
 */
public final class NetRequest {
    private static final int DEFAULT_TIMEOUT_MS = 10000;
    private static RequestQueue queue;

    private final Uri.Builder uri;

    private NetRequest(String url) {
        this.uri = Uri.parse(url).buildUpon();
    }

    /** The full URL of a path on the app's server. */
    public static String url(String path) {
        String base = baseUrl();
        if (path == null) {
            path = "";
        }
        if (base.endsWith("/") && path.startsWith("/")) {
            return base + path.substring(1);
        }
        if (!base.endsWith("/") && !path.startsWith("/")) {
            return base + "/" + path;
        }
        return base + path;
    }

    public static NetRequest build(String url) {
        return new NetRequest(url);
    }

    /** Adds a query parameter; a null value is left out. */
    public NetRequest param(String key, Object value) {
        if (value != null) {
            uri.appendQueryParameter(key, String.valueOf(value));
        }
        return this;
    }

    /** Sends the request; the callback hears the answer's data or the error (on the main thread). */
    public <T> void execute(IResponse<T> callback) {
        ResponseTypeHelper helper = new ResponseTypeHelper();
        String url = uri.build().toString();
        JsonObjectRequest request = new PlainJsonRequest(Request.Method.GET, url, null,
                new JsonResponseListener(helper, callback), error -> helper.deliverError(callback, error));
        request.setShouldCache(false);
        request.setRetryPolicy(new DefaultRetryPolicy(timeout(), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue().add(request);
    }

    private static synchronized RequestQueue queue() {
        if (queue == null) {
            queue = new RequestQueue(new NoCache(), new UrlConnectionNetwork());
            queue.start();
        }
        return queue;
    }

    /** The app config service (route /toolconfig/config); made here when ARouter has not loaded its route. */
    private static IToolConfigService config() {
        IToolConfigService config = ARouter.getInstance().navigation(IToolConfigService.class);
        return config != null ? config : new ToolConfigServiceImpl();
    }

    /** The app server's base URL, from the app config. */
    public static String baseUrl() {
        return config().getBaseUrl();
    }

    private static int timeout() {
        int timeout = config().getNetTimeout();
        return timeout > 0 ? timeout : DEFAULT_TIMEOUT_MS;
    }

    /**
     * A JSON request whose answer is not cached: Volley's HttpHeaderParser (cache headers, charset) is not used, as it
     * needs the Apache HTTP classes.
     */
    private static final class PlainJsonRequest extends JsonObjectRequest {
        PlainJsonRequest(int method, String url, JSONObject body, Response.Listener<JSONObject> listener,
                         Response.ErrorListener errorListener) {
            super(method, url, body, listener, errorListener);
        }

        @Override
        protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
            try {
                String json = new String(response.data, charset(response.headers));
                return Response.success(new JSONObject(json), null);
            } catch (UnsupportedEncodingException | JSONException e) {
                return Response.error(new ParseError(e));
            }
        }

        /** The charset that the Content-Type header names, UTF-8 when it names none. */
        private static String charset(Map<String, String> headers) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                if ("Content-Type".equalsIgnoreCase(header.getKey()) && header.getValue() != null) {
                    for (String part : header.getValue().split(";")) {
                        String[] pair = part.trim().split("=", 2);
                        if (pair.length == 2 && pair[0].trim().equalsIgnoreCase("charset")) {
                            return pair[1].trim();
                        }
                    }
                }
            }
            return "UTF-8";
        }
    }

    /** Volley's network over HttpURLConnection: one attempt, the request's timeout, its headers and body. */
    static final class UrlConnectionNetwork implements Network {
        @Override
        public NetworkResponse performRequest(Request<?> request) throws VolleyError {
            long start = System.currentTimeMillis();
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
                connection.setConnectTimeout(request.getTimeoutMs());
                connection.setReadTimeout(request.getTimeoutMs());
                connection.setUseCaches(false);
                for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                byte[] body = request.getBody();
                if (body != null) {
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", request.getBodyContentType());
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body);
                    }
                }
                int status = connection.getResponseCode();
                Map<String, String> headers = new HashMap<>();
                for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                    if (header.getKey() != null && !header.getValue().isEmpty()) {
                        headers.put(header.getKey(), header.getValue().get(0));
                    }
                }
                byte[] data = read(status >= 400 ? connection.getErrorStream() : connection.getInputStream());
                NetworkResponse response = new NetworkResponse(status, data, headers, false, System.currentTimeMillis() - start);
                if (status >= 200 && status < 300) {
                    return response;
                }
                if (status == HttpURLConnection.HTTP_UNAUTHORIZED || status == HttpURLConnection.HTTP_FORBIDDEN) {
                    throw new AuthFailureError(response);
                }
                throw new ServerError(response);
            } catch (SocketTimeoutException e) {
                throw new TimeoutError();
            } catch (IOException e) {
                throw new NoConnectionError(e);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        private static byte[] read(InputStream in) throws IOException {
            if (in == null) {
                return new byte[0];
            }
            try (InputStream input = in) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = input.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            }
        }
    }
}
