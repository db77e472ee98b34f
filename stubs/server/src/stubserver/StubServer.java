// Stand-in for the app's REST backend: a small HTTP server on localhost with state seeded from seed.json.
package stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * The backend replacement. Port: system property "stub.server.port" (default 8642); the app's
 * non-LIVE base URL is "http://localhost:&lt;port&gt;/".
 */
public class StubServer {
    private static StubServer instance;

    private final HttpServer http;
    private final State state;

    private StubServer(int port) throws IOException {
        state = new State("http://localhost:" + port + "/");
        Router router = new Router(state);
        AuthRoutes.register(router);
        SignupRoutes.register(router);
        HomeRoutes.register(router);
        OrderRoutes.register(router);
        CatalogueRoutes.register(router);
        ProjectRoutes.register(router);
        ProfileRoutes.register(router);
        BillingRoutes.register(router);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", router);
        http.start();
    }

    /** Starts the server once per JVM and answers that instance on later calls. */
    public static synchronized StubServer startDefault() {
        if (instance == null) {
            try {
                instance = new StubServer(Integer.parseInt(System.getProperty("stub.server.port", "8642")));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return instance;
    }

    /** Runs the server on its own until the process is killed. */
    public static void main(String[] args) throws InterruptedException {
        startDefault();
        System.out.println("Stub server on http://localhost:" + System.getProperty("stub.server.port", "8642") + "/");
        Thread.currentThread().join();
    }

    /** Puts the state back to the seed. */
    public void reset() {
        synchronized (state) {
            state.reset();
        }
    }

    /** The mutable state, for test code (e.g. to set a billing plan paid). */
    public State state() {
        return state;
    }
}
