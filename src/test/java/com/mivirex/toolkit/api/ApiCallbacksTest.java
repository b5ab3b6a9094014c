/*
 * Checks how the Parse and Retrofit callback wrappers route outcomes to a screen. Each test gives
 * the callbacks a Screen that logs every call into events, then compares the whole log, so both
 * which calls arrive and their order are checked. A result goes to onSuccess. An error goes first
 * to onFailure and then, because these overrides return false, to the screen's handler. A screen
 * whose isObtainable is false receives none of these calls.
 */
package com.mivirex.toolkit.api;

import com.mivirex.toolkit.api.parse.HandlingParseException;
import com.mivirex.toolkit.api.parse.callback.ObjectParseCallback;
import com.mivirex.toolkit.api.parse.callback.ParseCallback;
import com.mivirex.toolkit.api.retrofit.HandlingRetrofitError;
import com.mivirex.toolkit.api.retrofit.callback.RetrofitCallback;
import com.parse.ParseException;

import org.junit.Test;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

import static org.junit.Assert.assertEquals;

public class ApiCallbacksTest {

    /** A screen that receives unhandled errors, as the callbacks' callers are. */
    static class Screen implements Obtainable, HandlingParseException, HandlingRetrofitError {
        /**
         * Set to false by nothingReachesAScreenThatIsNoLongerObtainable, which then expects an
         * empty log.
         */
        boolean obtainable = true;
        /**
         * The callbacks' calls in the order they arrive, each prefixed with what kind of call it
         * was.
         */
        final List<String> events = new ArrayList<>();

        @Override public boolean isObtainable() { return obtainable; }
        @Override public void handleCallbackException(ParseException e) { events.add("handled:" + e.getMessage()); }
        @Override public void handleCallbackError(RetrofitError error) { events.add("handled:" + error.getMessage()); }
    }

    private static ParseCallback<String> parseCallback(Screen screen) {
        return new ObjectParseCallback<String>(screen) {
            @Override public void onSuccess(Obtainable obtainable, String object) { screen.events.add("success:" + object); }
            // Returning false leaves the error unhandled, which is why each failure entry in the
            // expected logs is followed by a handled entry.
            @Override public boolean onFailure(ParseException e) { screen.events.add("failure:" + e.getCode()); return false; }
        };
    }

    private static RetrofitCallback<String> retrofitCallback(Screen screen) {
        return new RetrofitCallback<String>(screen) {
            @Override public void onSuccess(String data, Response response) { screen.events.add("success:" + data); }
            @Override public boolean onFailure(RetrofitError error) { screen.events.add("failure"); return false; }
        };
    }

    @Test
    public void parseResultReachesObtainableAndErrorsFallThroughToHandler() {
        Screen screen = new Screen();
        parseCallback(screen).onParseCallback("video", null);
        // A null object with no exception is treated as a failure: the expected log shows
        // GenericParseException.CODE, followed by the handler getting "No result.".
        parseCallback(screen).onParseCallback(null, null);
        // The single-argument overload delivers the exception itself, so its code and message
        // appear in the log.
        parseCallback(screen).onParseCallback(new ParseException(ParseException.CONNECTION_FAILED, "offline"));
        assertEquals(java.util.Arrays.asList("success:video",
                "failure:" + ParseCallback.GenericParseException.CODE, "handled:No result.",
                "failure:" + ParseException.CONNECTION_FAILED, "handled:offline"), screen.events);
    }

    @Test
    public void nothingReachesAScreenThatIsNoLongerObtainable() {
        Screen screen = new Screen();
        screen.obtainable = false;
        parseCallback(screen).onParseCallback("video", null);
        parseCallback(screen).onParseCallback(new ParseException(ParseException.CONNECTION_FAILED, "offline"));
        retrofitCallback(screen).success("video", null);
        // networkError takes its message from the IOException, which is why the Retrofit test
        // expects "handled:down".
        retrofitCallback(screen).failure(RetrofitError.networkError("http://127.0.0.1/", new IOException("down")));
        assertEquals(new ArrayList<String>(), screen.events);
    }

    @Test
    public void retrofitResultReachesObtainableAndErrorsFallThroughToHandler() {
        Screen screen = new Screen();
        retrofitCallback(screen).success("video", null);
        retrofitCallback(screen).failure(RetrofitError.networkError("http://127.0.0.1/", new IOException("down")));
        assertEquals(java.util.Arrays.asList("success:video", "failure", "handled:down"), screen.events);
    }
}
