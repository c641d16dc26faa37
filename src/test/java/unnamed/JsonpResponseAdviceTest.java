/*
 * Runs a standalone MockMvc with JsonpResponseAdvice and JsonpMediaConverter around a small
 * controller to check JSONP wrapping. Only a method marked with JsonpCallback is wrapped, using
 * the request parameter that the annotation names. The callback value must be valid, or the body
 * is sent as plain JSON.
 */
package unnamed;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

@RunWith(RobolectricTestRunner.class)
public class JsonpResponseAdviceTest {

    @RestController
    public static class PriceController {
        /**
         * The callback name is read from the "cb" query parameter.
         */
        @JsonpCallback(callback = "cb")
        @GetMapping("/price")
        public Map<String, Integer> price() {
            return Collections.singletonMap("price", 3);
        }

        @GetMapping("/plain")
        public Map<String, Integer> plain() {
            return Collections.singletonMap("price", 3);
        }
    }

    /**
     * Only JsonpMediaConverter is registered, so it writes both the wrapped and the plain bodies.
     */
    private final MockMvc mvc = MockMvcBuilders.standaloneSetup(new PriceController())
            .setControllerAdvice(new JsonpResponseAdvice())
            .setMessageConverters(new JsonpMediaConverter())
            .build();

    @Test
    public void wrapsAnnotatedMethodsBodyInValidCallback() throws Exception {
        // A dotted name is accepted, and the JSON is wrapped as name(json); with the JSONP media
        // type.
        mvc.perform(get("/price").param("cb", "jQuery.cb_1"))
                .andExpect(content().contentTypeCompatibleWith(JsonpMediaConverter.JSONP_MEDIA_TYPE))
                .andExpect(content().string("jQuery.cb_1({\"price\":3});"));
    }

    @Test
    public void dropsInvalidCallback() throws Exception {
        // A value holding parentheses and a semicolon is dropped, leaving the JSON unwrapped.
        mvc.perform(get("/price").param("cb", "alert(1);x"))
                .andExpect(content().string("{\"price\":3}"));
    }

    @Test
    public void leavesMethodWithoutAnnotationAlone() throws Exception {
        // Without the annotation, even a valid cb parameter causes no wrapping.
        mvc.perform(get("/plain").param("cb", "cb"))
                .andExpect(content().string("{\"price\":3}"));
    }
}
