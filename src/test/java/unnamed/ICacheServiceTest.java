/*
 * Checks that an in-process CacheServiceStub returns itself from asInterface. It also checks that
 * calls made through a CacheServiceProxy reach the stub's two sendEvent overloads, in order. The
 * anonymous stub records each event as a string, so the list shows both which overload ran and the
 * order of the calls.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ICacheServiceTest {

    @Test
    public void stubAnswersLocallyAndThroughProxy() throws Exception {
        List<String> events = new ArrayList<>();
        ICacheService.CacheServiceStub service = new ICacheService.CacheServiceStub() {
            @Override
            public void sendEvent(Bundle bundle) {
                events.add(bundle.getString("event"));
            }

            @Override
            public void sendEvent(int errorCode, String errorMsg) {
                events.add(errorCode + ":" + errorMsg);
            }
        };
        // A stub in the same process must come back as is, not wrapped in a proxy.
        assertSame(service, ICacheService.CacheServiceStub.asInterface(service));

        ICacheService proxy = new ICacheService.CacheServiceStub.CacheServiceProxy(service);
        proxy.sendEvent(7, "full");
        Bundle bundle = new Bundle();
        bundle.putString("event", "cleared");
        proxy.sendEvent(bundle);

        assertEquals(Arrays.asList("7:full", "cleared"), events);
    }
}
