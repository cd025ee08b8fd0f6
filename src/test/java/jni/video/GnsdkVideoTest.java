/*
 * Drives the GnsdkVideo native calls as a caller would, checking return codes and response bytes.
 * Most tests build queries through query(), which records each handle so that release() frees them
 * all after the test and requires a zero code for each. A test sets text, a TOC, an external ID,
 * filters, options or an earlier response as GDO, runs a find call, and compares the filled
 * handle, decoded as UTF-8, with text naming the search kind and then the inputs set. A nonzero
 * code marks refused input, and a refused setter leaves the earlier inputs in place.
 */
package jni.video;

import static java.nio.charset.StandardCharsets.UTF_8;
import static jni.video.GnsdkVideo.*;
import static jni.video.GnsdkVideo.gnsdk_video_search_type_t.gnsdk_video_search_type_default;
import static jni.video.GnsdkVideo.gnsdk_video_status_t.*;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import jni.manager.GnsdkHandle;
import org.junit.After;
import org.junit.Test;

/** Calls GnsdkVideo as a caller would, behind the licence, with the stand-in of stubs/. */
public class GnsdkVideoTest {

  /**
   * User bytes for every query create; a null user is refused, as the callback test shows.
   */
  private static final byte[] USER = "user".getBytes(UTF_8);

  /**
   * JUnit 4 makes a new instance for each test, so this list holds only the current test's
   * handles.
   */
  private final List<byte[]> queries = new ArrayList<>();

  /**
   * Creates a query with no callback and no callback data, requires success and records the handle
   * for release().
   */
  private byte[] query() {
    GnsdkHandle query = new GnsdkHandle();
    assertEquals(0, gnsdk_video_query_create(USER, null, null, query));
    queries.add(query.handle);
    return query.handle;
  }

  @After
  public void release() {
    for (byte[] query : queries) {
      assertEquals(0, gnsdk_video_query_release(query));
    }
  }

  @Test
  public void versionBuildDateAndTheLicenceRefused() {
    // Version must be three dot-separated numbers; the build date must be a three-letter month, a
    // day padded to two characters with a space, a four-digit year and a time.
    assertTrue(gnsdk_video_get_version().matches("\\d+\\.\\d+\\.\\d+"));
    assertTrue(gnsdk_video_get_build_date().matches("\\w{3} [ \\d]\\d \\d{4} \\d\\d:\\d\\d:\\d\\d"));
    int refused = gnsdk_video_initialize("any licence".getBytes(UTF_8));
    assertNotEquals(0, refused);
    assertNotEquals(0, gnsdk_video_initialize(new byte[0]));
    // An empty licence is refused with a code different from the one given for the text licence.
    assertNotEquals(refused, gnsdk_video_initialize(new byte[0]));
    // Shutdown also fails, since no initialize call succeeded.
    assertNotEquals(0, gnsdk_video_shutdown());
  }

  @Test
  public void aQueryReportsItsStatusesToTheCallbackUntilReleased() {
    // Each callback is recorded as "data handleMatches status total sent hint".
    List<String> seen = new ArrayList<>();
    GnsdkHandle query = new GnsdkHandle();
    // The callback data bytes come back as data, and query.handle is read when the callback runs,
    // after create has filled it.
    assertEquals(0, gnsdk_video_query_create(USER, (data, handle, status, total, sent, hint) ->
        seen.add(new String(data, UTF_8) + " " + Arrays.equals(handle, query.handle) + " " + status
            + " " + total + " " + sent + " " + hint), "caller".getBytes(UTF_8), query));
    assertEquals(0, gnsdk_video_query_set_text(query.handle, GNSDK_VIDEO_SEARCH_FIELD_ALL, "Alien",
        gnsdk_video_search_type_default));
    GnsdkHandle works = new GnsdkHandle();
    assertEquals(0, gnsdk_video_query_find_works(query.handle, works));
    // Total is n, the response length, at every step; sent is 0 for begin and connecting and n
    // from sending onward; the hint is null throughout.
    int n = works.handle.length;
    assertEquals(Arrays.asList("caller true " + gnsdk_video_status_query_begin + " " + n + " 0 null",
        "caller true " + gnsdk_video_status_connecting + " " + n + " 0 null",
        "caller true " + gnsdk_video_status_sending + " " + n + " " + n + " null",
        "caller true " + gnsdk_video_status_receiving + " " + n + " " + n + " null",
        "caller true " + gnsdk_video_status_query_complete + " " + n + " " + n + " null"), seen);
    // Cleared so that only what release reports remains.
    seen.clear();
    // A three-byte prefix of the handle is refused, and the query stays live, as the next release
    // succeeds.
    assertNotEquals(0, gnsdk_video_query_release(Arrays.copyOf(query.handle, 3)));
    assertEquals(0, gnsdk_video_query_release(query.handle));
    // Release reports a single delete status with total and sent both zero.
    assertEquals(Arrays.asList("caller true " + gnsdk_video_status_query_delete + " 0 0 null"), seen);
    assertNotEquals(0, gnsdk_video_query_create(null, null, null, new GnsdkHandle()));
  }

  @Test
  public void aWorkTitleIsFoundAsWorks() {
    byte[] query = query();
    assertEquals(0, gnsdk_video_query_set_text(query, GNSDK_VIDEO_SEARCH_FIELD_WORK_TITLE, "Alien",
        gnsdk_video_search_type_default));
    // An unknown field name is refused, and the work-title text set before still appears in the
    // response.
    assertNotEquals(0, gnsdk_video_query_set_text(query, "gnsdk_video_search_field_plot", "Alien",
        gnsdk_video_search_type_default));
    GnsdkHandle works = new GnsdkHandle();
    assertEquals(0, gnsdk_video_query_find_works(query, works));
    assertEquals("works\n" + GNSDK_VIDEO_SEARCH_FIELD_WORK_TITLE + ": Alien\nsearch_type: default\n",
        new String(works.handle, UTF_8));
  }

  @Test
  public void aTocAndAUpcAreFoundAsProducts() {
    byte[] dvd = query();
    assertEquals(0, gnsdk_video_query_set_toc_string(dvd, "1:15:720:2:0 2:20:480", GNSDK_VIDEO_TOC_FLAG_PAL));
    GnsdkHandle products = new GnsdkHandle();
    assertEquals(0, gnsdk_video_query_find_products(dvd, products));
    assertEquals("products\ntoc: 1:15:720:2:0 2:20:480\ntoc_flags: " + GNSDK_VIDEO_TOC_FLAG_PAL + "\n",
        new String(products.handle, UTF_8));

    byte[] upc = query();
    // The EAN type name is refused, while the UPC type just below is accepted for the same number.
    assertNotEquals(0, gnsdk_video_query_set_external_id(upc, "gnsdk_video_xid_type_ean", "012345678905",
        GNSDK_VIDEO_EXTERNAL_ID_SOURCE_DEFAULT));
    assertEquals(0, gnsdk_video_query_set_external_id(upc, GNSDK_VIDEO_EXTERNAL_ID_TYPE_UPC, "012345678905",
        GNSDK_VIDEO_EXTERNAL_ID_SOURCE_DEFAULT));
    assertEquals(0, gnsdk_video_query_find_products(upc, products));
    assertTrue(new String(products.handle, UTF_8).startsWith(
        "products\n" + GNSDK_VIDEO_EXTERNAL_ID_TYPE_UPC + ": 012345678905\n"));
  }

  @Test
  public void filtersAreSetAndTheTvSystemRemovedWithNull() {
    byte[] query = query();
    assertEquals(0, gnsdk_video_query_set_text(query, GNSDK_VIDEO_SEARCH_FIELD_WORK_TITLE, "Alien",
        gnsdk_video_search_type_default));
    assertEquals(0, gnsdk_video_query_set_filter(query, GNSDK_VIDEO_FILTER_KEY_GENRE_INCLUDE,
        GNSDK_VIDEO_FILTER_VALUE_GENRE_HORROR));
    assertEquals(0, gnsdk_video_query_set_filter(query, GNSDK_VIDEO_FILTER_KEY_TVSYSTEM, GNSDK_VIDEO_FILTER_VALUE_PAL));
    // A null value is refused for genre include, though null is accepted below for the TV system.
    assertNotEquals(0, gnsdk_video_query_set_filter(query, GNSDK_VIDEO_FILTER_KEY_GENRE_INCLUDE, null));
    assertNotEquals(0, gnsdk_video_query_set_filter(query, "gnsdk_video_key_rating", "PG"));
    GnsdkHandle works = new GnsdkHandle();
    assertEquals(0, gnsdk_video_query_find_works(query, works));
    // Filters come last, in the order set, after the text lines.
    assertTrue(new String(works.handle, UTF_8).endsWith(GNSDK_VIDEO_FILTER_KEY_GENRE_INCLUDE + ": "
        + GNSDK_VIDEO_FILTER_VALUE_GENRE_HORROR + "\n" + GNSDK_VIDEO_FILTER_KEY_TVSYSTEM + ": PAL\n"));
    // Null removes the TV system filter, so the next response no longer names its key.
    assertEquals(0, gnsdk_video_query_set_filter(query, GNSDK_VIDEO_FILTER_KEY_TVSYSTEM, null));
    assertEquals(0, gnsdk_video_query_find_works(query, works));
    assertFalse(new String(works.handle, UTF_8).contains(GNSDK_VIDEO_FILTER_KEY_TVSYSTEM));
  }

  @Test
  public void optionsHaveDefaultsAndKeepWhatIsSet() {
    byte[] query = query();
    // A one-element array serves as the out parameter for the option value.
    String[] value = new String[1];
    assertEquals(0, gnsdk_video_query_option_get(query, GNSDK_VIDEO_OPTION_PREFERRED_LANG, value));
    // "en" is the default before any set call.
    assertEquals("en", value[0]);
    assertEquals(0, gnsdk_video_query_option_set(query, GNSDK_VIDEO_OPTION_PREFERRED_LANG, "de-at"));
    assertEquals(0, gnsdk_video_query_option_get(query, GNSDK_VIDEO_OPTION_PREFERRED_LANG, value));
    assertEquals("de-at", value[0]);
    assertNotEquals(0, gnsdk_video_query_option_set(query, "gnsdk_video_option_speed", "fast"));
  }

  @Test
  public void aWorksResponseIsTheInputOfAFollowUpQuery() {
    byte[] first = query();
    assertEquals(0, gnsdk_video_query_set_text(first, GNSDK_VIDEO_SEARCH_FIELD_SERIES_TITLE, "Lost",
        gnsdk_video_search_type_default));
    GnsdkHandle works = new GnsdkHandle();
    assertEquals(0, gnsdk_video_query_find_works(first, works));

    byte[] followUp = query();
    GnsdkHandle seasons = new GnsdkHandle();
    // Finding seasons with nothing set is refused.
    assertNotEquals(0, gnsdk_video_query_find_seasons(followUp, seasons));
    assertEquals(0, gnsdk_video_query_set_gdo(followUp, works.handle));
    assertEquals(0, gnsdk_video_query_find_seasons(followUp, seasons));
    // The seasons response repeats the works response's field lines and ends with "gdo: works",
    // naming the kind of the response given as input.
    assertEquals("seasons\n" + GNSDK_VIDEO_SEARCH_FIELD_SERIES_TITLE + ": Lost\nsearch_type: default\ngdo: works\n",
        new String(seasons.handle, UTF_8));
  }
}
