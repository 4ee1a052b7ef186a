package app.auth;

import java.nio.charset.StandardCharsets;

import okhttp3.Authenticator;
import okhttp3.Credentials;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public class BasicAuthenticator implements Authenticator {

    public String username;
    public String password;

    public BasicAuthenticator(String username, String password) {
        this.username = username;
        this.password = password;
    }

    /**
     * Returning null tells the client to stop retrying and hand the 401 response back to the
     * caller.
     */
    @Override
    public Request authenticate(Route route, Response response) {
        // If the failed request already carried credentials, retrying with the same ones would
        // loop forever.
        if (response.request().header("Authorization") != null) {
            // 避免重复认证
            return null;
        }

        System.out.println("Authenticating for response: " + response);
        System.out.println("Challenges: " + response.challenges());

        // The credential is encoded with ISO-8859-1, so characters outside that charset cannot be
        // sent as-is.
        String credential = Credentials.basic(username, password, StandardCharsets.ISO_8859_1);

        // Copy the original request with the Authorization header replaced
        // The header is removed before it is added, so the retried request carries exactly one
        // Authorization value.
        // URL, method and body are reused unchanged. Only the headers differ from the failed
        // request.
        return response.request().newBuilder().header("Authorization", credential).build();
    }
}
