package jni.video;

import jni.manager.GnsdkHandle;

/**
 * Thin JNI binding. The int-returning natives report failure as a non-zero status instead of
 * throwing, so callers must check every return value. Handles cross the boundary as byte arrays,
 * or as GnsdkHandle out parameters that the native side fills in.
 */
public class GnsdkVideo {
  static {
    // This runs once, when the class is initialized. Reading the constants below does not trigger
    // it, because compile-time constants are inlined into the calling class. The library is first
    // loaded when a native method is called. The name is mapped per platform, for example
    // libgnsdk_video.so on Linux or gnsdk_video.dll on Windows, and searched on java.library.path.
    // If it is not found, the first use fails with UnsatisfiedLinkError and later uses fail with
    // NoClassDefFoundError.
    System.loadLibrary("gnsdk_video");
  }
    
  /**
   * Flags for the toc_flags argument of gnsdk_video_query_set_toc_string. The default sets no bit.
   */
  public static final int GNSDK_VIDEO_TOC_FLAG_DEFAULT                        = 0;
  /**
   * PAL is 16 and ANGLES is 32, since 2 << 4 equals 1 << 5. They occupy separate bits, so PAL |
   * ANGLES gives 48 with both set. Bits 0 to 3 are not used by any flag here.
   */
  public static final int GNSDK_VIDEO_TOC_FLAG_PAL                            = (1 << 4);
  public static final int GNSDK_VIDEO_TOC_FLAG_ANGLES                         = (2 << 4);
  public static final String GNSDK_VIDEO_EXTERNAL_ID_TYPE_UPC                   = "gnsdk_video_xid_type_upc";
  public static final String GNSDK_VIDEO_EXTERNAL_ID_TYPE_ISAN                  = "gnsdk_video_xid_type_isan";
  public static final String GNSDK_VIDEO_EXTERNAL_ID_SOURCE_DEFAULT             = "gnsdk_video_xid_source_gn";
  /**
   * Filter keys for gnsdk_video_query_set_filter. The string content is what reaches the native
   * library, so editing a value changes what is sent, not just a Java name.
   */
  public static final String GNSDK_VIDEO_FILTER_KEY_SEASON_NUM                 = "gnsdk_video_key_season_num";
  public static final String GNSDK_VIDEO_FILTER_KEY_SEASON_EPISODE_NUM         = "gnsdk_video_key_season_episode_num";
  public static final String GNSDK_VIDEO_FILTER_KEY_SERIES_EPISODE_NUM         = "gnsdk_video_key_series_episode_num";
  public static final String GNSDK_VIDEO_FILTER_KEY_GENRE_INCLUDE              = "gnsdk_video_key_genre_include";
  public static final String GNSDK_VIDEO_FILTER_KEY_GENRE_EXCLUDE              = "gnsdk_video_key_genre_exclude";
  public static final String GNSDK_VIDEO_FILTER_KEY_PRODUCTION_TYPE_INCLUDE     = "gnsdk_video_key_production_type_include";
  public static final String GNSDK_VIDEO_FILTER_KEY_PRODUCTION_TYPE_EXCLUDE     = "gnsdk_video_key_production_type_exclude";
  public static final String GNSDK_VIDEO_FILTER_KEY_SERIAL_TYPE_INCLUDE         = "gnsdk_video_key_serial_type_include";
  public static final String GNSDK_VIDEO_FILTER_KEY_SERIAL_TYPE_EXCLUDE         = "gnsdk_video_key_serial_type_exclude";
  public static final String GNSDK_VIDEO_FILTER_KEY_ORIGIN_INCLUDE              = "gnsdk_video_key_origin_include";
  public static final String GNSDK_VIDEO_FILTER_KEY_ORIGIN_EXCLUDE              = "gnsdk_video_key_origin_exclude";
  /**
   * Production-type values are numeric ids held as strings because gnsdk_video_query_set_filter
   * takes a String value. They run consecutively from 16627 to 16642, sixteen values. Compare them
   * with equals(). The == operator only holds between interned literals like these, not against
   * strings built at run time or returned from native code.
   */
  public static final String GNSDK_VIDEO_FILTER_VALUE_PRODUCTION_TYPE_ANIMATION                             = "16627";
  public static final String GNSDK_VIDEO_FILTER_VALUE_PRODUCTION_TYPE_DOCUMENTARY                           = "16628";
  public static final String GNSDK_VIDEO_FILTER_VALUE_PRODUCTION_TYPE_EDUCATIONAL                           = "16629";
  public static final String GNSDK_VIDEO_FILTER_VALUE_PRODUCTION_TYPE_GAME_SHOW                             = "16630";
  public static final String GNSDK_VIDEO_FILTER_VALUE_PRODUCTION_TYPE_INSTRUCTIONAL                         = "16631";
  public static final String GNSDK_VIDEO_FILTER_VALUE_PRODUCTION_TYPE_KARAOKE                               = "16632";
  public static final String GNSDK_VIDEO_FILTER_VALUE_PRODUCTION_TYPE_LIVE_PERFORMANCE                      = "16633";
  public static final String GNSDK_VIDEO_FILTER_VALUE_PRODUCTION_TYPE_MINI_SERIES                           = "16634";
  public static final String GNSDK_VIDEO_FILTER_VALUE_PRODUCTION_TYPE_MOTION_PICTURE                        = "16635";
  public static final String GNSDK_VIDEO_FILTER_VALUE_PRODUCTION_TYPE_MUSIC_VIDEO                           = "16636";
  public static final String GNSDK_VIDEO_FILTER_VALUE_PRODUCTION_TYPE_SERIAL                                = "16637";
  public static final String GNSDK_VIDEO_FILTER_VALUE_PRODUCTION_TYPE_SHORT_FEATURE                         = "16638";
  public static final String GNSDK_VIDEO_FILTER_VALUE_PRODUCTION_TYPE_SPORTING_EVENT                        = "16639";
  public static final String GNSDK_VIDEO_FILTER_VALUE_PRODUCTION_TYPE_STAGE_PRODUCTION                      = "16640";
  public static final String GNSDK_VIDEO_FILTER_VALUE_PRODUCTION_TYPE_TV_SERIES                             = "16641";
  public static final String GNSDK_VIDEO_FILTER_VALUE_PRODUCTION_TYPE_VARIETY_SHOW                          = "16642";
  /**
   * Genre values, in the same string form, run consecutively from 33752 to 33771, twenty values.
   */
  public static final String GNSDK_VIDEO_FILTER_VALUE_GENRE_ACTION_ADVENTURE = "33752";
  public static final String GNSDK_VIDEO_FILTER_VALUE_GENRE_ADULT = "33753";
  public static final String GNSDK_VIDEO_FILTER_VALUE_GENRE_ANIMATION = "33754";
  public static final String GNSDK_VIDEO_FILTER_VALUE_GENRE_CHILDREN = "33755";
  public static final String GNSDK_VIDEO_FILTER_VALUE_GENRE_COMEDY = "33756";
  public static final String GNSDK_VIDEO_FILTER_VALUE_GENRE_DOCUMENTARY = "33757";
  public static final String GNSDK_VIDEO_FILTER_VALUE_GENRE_DRAMA = "33758";
  public static final String GNSDK_VIDEO_FILTER_VALUE_GENRE_HORROR = "33759";
  public static final String GNSDK_VIDEO_FILTER_VALUE_GENRE_MUSICAL = "33760";
  public static final String GNSDK_VIDEO_FILTER_VALUE_GENRE_MYSTERY_AND_SUSPENSE = "33761";
  public static final String GNSDK_VIDEO_FILTER_VALUE_GENRE_ART_AND_EXPERIMENTAL = "33762";
  public static final String GNSDK_VIDEO_FILTER_VALUE_GENRE_OTHER = "33763";
  public static final String GNSDK_VIDEO_FILTER_VALUE_GENRE_ROMANCE = "33764";
  public static final String GNSDK_VIDEO_FILTER_VALUE_GENRE_SCIFI_FANTASY = "33765";
  public static final String GNSDK_VIDEO_FILTER_VALUE_GENRE_SPECIAL_INTEREST_EDUCATION = "33766";
  public static final String GNSDK_VIDEO_FILTER_VALUE_GENRE_MUSIC_AND_PERFORMING_ARTS = "33767";
  public static final String GNSDK_VIDEO_FILTER_VALUE_GENRE_SPORTS = "33768";
  public static final String GNSDK_VIDEO_FILTER_VALUE_GENRE_TELEVISION_AND_INTERNET = "33769";
  public static final String GNSDK_VIDEO_FILTER_VALUE_GENRE_MILITARY_AND_WAR = "33770";
  public static final String GNSDK_VIDEO_FILTER_VALUE_GENRE_WESTERN = "33771";
  public static final String GNSDK_VIDEO_SEARCH_FIELD_CONTRIBUTOR_NAME         = "gnsdk_video_search_field_contributor_name"; 
  public static final String GNSDK_VIDEO_SEARCH_FIELD_CHARACTER_NAME           = "gnsdk_video_search_field_character_name";  
  public static final String GNSDK_VIDEO_SEARCH_FIELD_WORK_FRANCHISE           = "gnsdk_video_search_field_work_franchise";  
  public static final String GNSDK_VIDEO_SEARCH_FIELD_WORK_SERIES              = "gnsdk_video_search_field_work_series";     
  public static final String GNSDK_VIDEO_SEARCH_FIELD_WORK_TITLE               = "gnsdk_video_search_field_work_title";      
  public static final String GNSDK_VIDEO_SEARCH_FIELD_PRODUCT_TITLE            = "gnsdk_video_search_field_product_title";      
  public static final String GNSDK_VIDEO_SEARCH_FIELD_SERIES_TITLE              = "gnsdk_video_search_field_series_title";      
  public static final String GNSDK_VIDEO_SEARCH_FIELD_ALL                      = "gnsdk_video_search_field_all";             
  public static final String GNSDK_VIDEO_OPTION_ENABLE_LINK_DATA              = "gnsdk_video_option_enable_link"; 
  public static final String GNSDK_VIDEO_OPTION_PREFERRED_LANG                 = "gnsdk_video_preferred_lang"; 
  public static final String GNSDK_VIDEO_OPTION_RESULT_RANGE_START             = "gnsdk_video_result_range_start"; 
  public static final String GNSDK_VIDEO_OPTION_RESULT_RANGE_SIZE              = "gnsdk_video_result_range_size"; 
  public static final String GNSDK_VIDEO_OPTION_QUERY_NOCACHE             = "gnsdk_video_option_query_nocache"; 
  /**
   * Option values are strings because gnsdk_video_query_option_set takes a String value. They
   * equal Boolean.toString(true) and Boolean.toString(false), so either spelling sends the same
   * text.
   */
  public static final String GNSDK_VIDEO_OPTION_VALUE_TRUE                       = "true";
  public static final String GNSDK_VIDEO_OPTION_VALUE_FALSE                      = "false";
  public static final String GNSDK_VIDEO_FILTER_KEY_DVD_REGION                  = "gnsdk_video_key_dvd_region";
  /**
   * DVD region values 0 through 8 as strings. REGION_0 and REGION_ALL are the same string "0". A
   * filter set with either one is identical, and a switch over these strings cannot list both as
   * case labels, because that is a duplicate-label compile error.
   */
  public static final String GNSDK_VIDEO_FILTER_VALUE_DVD_REGION_0 = "0"; 
  public static final String GNSDK_VIDEO_FILTER_VALUE_DVD_REGION_1 = "1";
  public static final String GNSDK_VIDEO_FILTER_VALUE_DVD_REGION_2 = "2";
  public static final String GNSDK_VIDEO_FILTER_VALUE_DVD_REGION_3 = "3";
  public static final String GNSDK_VIDEO_FILTER_VALUE_DVD_REGION_4 = "4";
  public static final String GNSDK_VIDEO_FILTER_VALUE_DVD_REGION_5 = "5";
  public static final String GNSDK_VIDEO_FILTER_VALUE_DVD_REGION_6 = "6";
  public static final String GNSDK_VIDEO_FILTER_VALUE_DVD_REGION_7 = "7";
  public static final String GNSDK_VIDEO_FILTER_VALUE_DVD_REGION_8 = "8";
  public static final String GNSDK_VIDEO_FILTER_VALUE_DVD_REGION_ALL = "0";

  public static final String GNSDK_VIDEO_FILTER_KEY_TVSYSTEM                    = "gnsdk_video_key_tvsystem";
  public static final String GNSDK_VIDEO_FILTER_VALUE_NTSC="NTSC";
  public static final String GNSDK_VIDEO_FILTER_VALUE_PAL ="PAL";
  
  
  /**
   * Fields of an interface are implicitly public static final, so these are compile-time ints to
   * compare against the callback's status argument. The values are spaced out (0, 10 to 40, 100,
   * 999), so they cannot index an array. The value 999 lies above query_complete, so a test such
   * as status >= gnsdk_video_status_query_complete also matches query_delete.
   */
  public interface gnsdk_video_status_t 
  {
    int gnsdk_video_status_unknown                                = 0;  // initialized
    int gnsdk_video_status_query_begin                            = 10;  // query begun/cache check
    int gnsdk_video_status_connecting                             = 20;  // connecting to service
    int gnsdk_video_status_sending                                = 30;  // sending request
    int gnsdk_video_status_receiving                              = 40;  // waiting/receiving response
    int gnsdk_video_status_query_complete                         = 100; // query complete
    int gnsdk_video_status_query_delete                                              = 999; // query delete
  };

  /**
   * Values for the anchor_type argument of gnsdk_video_query_set_text. Its javadoc names only
   * anchored (1) and default (2) as accepted, so 0 is not listed there.
   */
  public interface gnsdk_video_search_type_t
  {
    int gnsdk_video_search_type_unknown                                = 0;
    int gnsdk_video_search_type_anchored                               = 1;
    int gnsdk_video_search_type_default                                = 2;
  };

  /**
   * Implemented by the caller and handed to gnsdk_video_query_create. Its javadoc allows null
   * there when no asynchronous processing is done. The query_handle argument arrives as a byte[],
   * the same form the query functions take, and status carries a gnsdk_video_status_t value.
   */
  public interface  gnsdk_video_callback_fn
  {
    /**
     * bytes_total and bytes_sent are Java ints, so neither can exceed Integer.MAX_VALUE
     * (2,147,483,647). Compute a percentage in long, as (long) bytes_sent * 100 / bytes_total. In
     * int arithmetic, 30,000,000 * 100 = 3,000,000,000 wraps to a negative number. Guard against
     * bytes_total being 0 before dividing.
     */
    void callback_fn(byte[]  callback_data, 
                  byte[]  query_handle, 
                  int   status, 
                  int   bytes_total, 
                  int   bytes_sent, 
                  byte[]  hint);
  }

  /**
   * Initialize the GNSDK video library with the provided license data.
   * @param license_data The contents of the provided gnsdk license file as a byte array.<br>
   * <pre>
   * This function must be called prior to using any of the other APIs in the GNSDK video library.
   * This function must only be called once per process.  Additionally the initialization and
   * shutdown of the library must be initiated from the same thread within a process.
   * </pre>
   * @return int 0 on success, error code otherwise
   */
  public static native int gnsdk_video_initialize(
  byte[]  license_data);

  /**
   * Shutdown the GNSDK video library.
   * @return int 0 on success, error code otherwise<br>  
   * 
   * 
   * <pre>
   * This function should be called to shutdown the library and release all resources associated with the library.
   * Before this function returns, GNSDK will release and cleanup all the resources used by the GNSDK video library,
   * and no further requests will be processed by GNSDK.
   * Calling this function from within a registered callback handler is not allowed (ie., functions calls such as gnsdk_video_query_create,
   * gnsdk_video_query_release, and gnsdk_video_shutdown are not allowed). 
   * Note:  Avoid calling this function while during a query, unless absolutely necessary. 
   * Calling this function with one or more active queries prevents these queries from completing in the normal manner.
   * </pre>
   */
  public static native int gnsdk_video_shutdown();

  /**
   * Retrieve the version number of the GNSDK video library.
   * @return String Null-terminated string containing the GNSDK video version number in the format [major.minor.revision] as returned from the engine.<br>
   */
  public static native String gnsdk_video_get_version();

  /**
   * Retrieve the date and time of the GNSDK video library build.
   * @return String Null-terminated string containing the GNSDK video build timestamp in the format [month day year time].
   */
  public static native String gnsdk_video_get_build_date();

  /**
   * Create a new GNSDK video query.
   *    
   * <pre>
   * Queries are processed asynchronously.
   * The callback will be invoked with status updates as the query progresses.  A query is completed
   * when gnsdk_video_status_query_complete is received, a non-zero result indicates an error condition.
   * </pre>
   * 
   * @param user_handle An array created from the sdkmanager handle returned by either <code>gnsdk_manager_user_create()</code> or <code>gnsdk_manager_user_create_offline()</code>.<br>
   * In online usage, you must create and register a user object by calling <code>gnsdk_manager_user_create</code> or
   * <code>gnsdk_manager_user_create_offline</code> for the offline only licenses.
   * @param callback_fn  A function to receive query status updates, and other query information, e.g results. This parameter may be null if not doing asynchronous processing.
   * @param callback_data  Data that is passed to the callback handler function.
   *   
   * @param query_handle On success, receives an gnsdk_video handle representing the query prorities and options.<br>
   * The <code>gnsdk_video_query_handle</code> is for use with all <code>gnsdk_video_query_</code> functions.<br>
   * You must close <code>query_handle</code> by calling <code>gnsdk_video_query_release</code> when finished.
   * 
   * @return int 0 on success, error code otherwise<br>
   */
  public static native int gnsdk_video_query_create(
  byte[]        user_handle,
  gnsdk_video_callback_fn  callback_fn,
  byte[]        callback_data,
  GnsdkHandle  query_handle);

  /**
   * Release a gnsdk_video handle returned from <code>gnsdk_video_query_create</code>.
   * @param query_handle The gnsdk_request_handle to release.
   * * @return int 0 on success, error code otherwise<br>
   */
  public static native int gnsdk_video_query_release(
  byte[]      query_handle);

  /**
   * Set text representing dvd table of contents.
   * @param   query_handle An array created from the  handle returned by <code>gnsdk_video_query_create()</code>.
   
   * @param string_toc The DVD table of contents in text format.
   * @param toc_flags DVD table of contents settings/flags to be used in query.
   * * @return int 0 on success, error code otherwise<br>
   */
  public static native int gnsdk_video_query_set_toc_string(
  byte[]  query_handle, 
  String  string_toc,
  int   toc_flags);

  /**
   * Set an external identifier and associated source to be used in the query.
   * @param   query_handle An array created from the  handle returned by <code>gnsdk_video_query_create()</code>.
   * 
   * @param type Specifies the external identifier type using one of the 
   * <ul>
   * <li>GNSDK_VIDEO_EXTERNAL_ID_TYPE_UPC
   * <li>GNSDK_VIDEO_EXTERNAL_ID_TYPE_ISAN
   * </ul>
   * @param value String associated with the identifier
   * @param source String containing the source associated with the identifier. 
   * GNSDK_VIDEO_EXTERNAL_ID_SOURCE_DEFAULT can be used as a default value.
   * * @return int 0 on success, error code otherwise<br>
   */
  public static native int gnsdk_video_query_set_external_id(
  byte[]   query_handle, 
  String    type,
  String    value,
  String    source);

  /**
   * Set a filter defined as a list element to be used in a query.
   * @param   query_handle An array created from the  handle returned by <code>gnsdk_video_query_create()</code>.
   * 
   * @param key Valid key value from the gnsdk_video related GDO.
   * @param value A matching GDO element returned from the gnsdk_video  from a previous query.
   * * @return int 0 on success, error code otherwise<br>
   */
  public static native int gnsdk_video_query_set_filter_by_list_element(
  byte[]   query_handle, 
  String    key,
  byte[]   value);

  /**
   * Set a filter to be used in a query.
   * @param   query_handle An array created from the  handle returned by <code>gnsdk_video_query_create()</code>.
   * 
   * @param key GDO value key to use as filter, must be one of the following :
   * <ul>
   * <li>GNSDK_VIDEO_FILTER_KEY_SEASON_NUM
   * <li>GNSDK_VIDEO_FILTER_KEY_SEASON_EPISODE_NUM
   * <li>GNSDK_VIDEO_FILTER_KEY_SERIES_EPISODE_NUM
   * <li>GNSDK_VIDEO_FILTER_KEY_DVD_REGION
   * <li>GNSDK_VIDEO_FILTER_KEY_GENRE_INCLUDE
   * <li>GNSDK_VIDEO_FILTER_KEY_GENRE_EXCLUDE
   * <li>GNSDK_VIDEO_FILTER_KEY_PRODUCTION_TYPE_INCLUDE
   * <li>GNSDK_VIDEO_FILTER_KEY_PRODUCTION_TYPE_EXCLUDE
   * <li>GNSDK_VIDEO_FILTER_KEY_SERIAL_TYPE_INCLUDE
   * <li>GNSDK_VIDEO_FILTER_KEY_SERIAL_TYPE_EXCLUDE
   * <li>GNSDK_VIDEO_FILTER_KEY_ORIGIN_INCLUDE
   * <li>GNSDK_VIDEO_FILTER_KEY_ORIGIN_EXCLUDE
   * <li>GNSDK_VIDEO_FILTER_KEY_TVSYSTEM 
   * </ul>
   * @param value Value to use as filter for specified key.  For GnsdkVideo.GNSDK_VIDEO_FILTER_KEY_TVSYSTEM a null value is permitted indicating no filter. 
   * * @return int 0 on success, error code otherwise<br>
   */
  public static native int gnsdk_video_query_set_filter(
  byte[]  query_handle, 
  String  key,
  String  value);

  /**
   * Set the additional query text field to be used in a query.
   * @param   query_handle An array created from the  handle returned by <code>gnsdk_video_query_create()</code>.
   * 
   * @param field String containing name of the field value to use with query, must be one of the following:
   * <ul>
   * <li>GNSDK_VIDEO_SEARCH_FIELD_CONTRIBUTOR_NAME
   * <li>GNSDK_VIDEO_SEARCH_FIELD_CHARACTER_NAME
   * <li>GNSDK_VIDEO_SEARCH_FIELD_WORK_FRANCHISE
   * <li>GNSDK_VIDEO_SEARCH_FIELD_WORK_SERIES
   * <li>GNSDK_VIDEO_SEARCH_FIELD_WORK_TITLE
   * <li>GNSDK_VIDEO_SEARCH_FIELD_PRODUCT_TITLE
   * <li>GNSDK_VIDEO_SEARCH_FIELD_SERIES_TITLE
   * <li>GNSDK_VIDEO_SEARCH_FIELD_ALL
   * </ul>
   * @param text Text to use in query for associated field option.
   * @param anchor_type The query search type for the search text.  
   * Must be gnsdk_video_search_type_default for indexed based queries, and must be 
   * gnsdk_video_search_type_anchored for retrieving complete works/seasons/products. 
   * * @return int 0 on success, error code otherwise<br>
   */
  public static native int gnsdk_video_query_set_text(
  byte[]  query_handle, 
  String  field,
  String  text,
  int   anchor_type);

  /**
   * Sets the GDO associated with this query.
   * @param   query_handle An array created from the  handle returned by <code>gnsdk_video_query_create()</code>.
   @param gdo Pointer to a gdo object containing productid
   * * @return int 0 on success, error code otherwise<br>
   */
  public static native int gnsdk_video_query_set_gdo(
  byte[]   query_handle, 
  byte[]   gdo);

  /**
   * Set a query option value
   * @param   query_handle An array created from the  handle returned by <code>gnsdk_video_query_create()</code>.
   * 
   * @param option null terminated string containing the name of the option value to set, valid options include:
   * <ul>
   * <li>GNSDK_VIDEO_OPTION_PREFERRED_LANG
   * <li>GNSDK_VIDEO_OPTION_RESULT_RANGE_START
   * <li>GNSDK_VIDEO_OPTION_RESULT_RANGE_SIZE
   * <li>GNSDK_VIDEO_OPTION_QUERY_NOCACHE
   * </ul>
   * 
   * @param value String containing the value for the option.
   * <ul>
   * <li>When setting GNSDK_VIDEO_OPTION_PREFERRED_LANG the string specifies the ISO-639 language and region; an ISO-639-1 code followed by optional ISO-3166 
   * country code separated with a '-', using the following format: [lang]-[region] e.g. en-us. 
   * While lang must be a valid ISO-639 language code, region is optional. The region is used to determine the country of sale and is
   * used to return the matching DVD regional information.
   * When created, the default value is the language the development kit was compiled in; "en".
   * <li>When setting GNSDK_VIDEO_OPTION_RESULT_RANGE_START the string specifies the starting position in the result set from which to return data.  
   * <li>When setting GNSDK_VIDEO_OPTION_RESULT_RANGE_SIZE the string specifies exactly what pieces of data we want back for enumerable elements;
   * i.e. indicates the range of result objects to return; may be a single number indicating the total number as an integer (e.g. "1" to "100"), 
   * or may specify an interval range (e.g. from "50 to 100").
   * <li>When setting GNSDK_VIDEO_OPTION_QUERY_NOCACHE, the string is a send local, cache or online mode directive (default GNSDK_VIDEO_OPTION_VALUE_FALSE).
   * </ul>
   * 
   * @return int 0 on success, error code otherwise<br>
   */
  public static native int gnsdk_video_query_option_set(
  byte[]  query_handle, 
  String  option,
  String  value);

  /**
   * Retrieve the set options from the query.
   * @param   query_handle An array created from the  handle returned by <code>gnsdk_video_query_create()</code>.
   * 
   * @param option Null terminated string containing the names of the options to retrieve
   * 
   * @param value A String array.  
   * <ul>
   * <li>When retrieving GNSDK_VIDEO_OPTION_PREFERRED_LANG, the string specifies 
   * the ISO-639 language and region, an ISO-639-1 code followed by optional ISO-3166 country code separated with a '-',
   * using the following format: [lang]-[region] e.g. en-US.
   * While lang must be a valid ISO-639 language code, region is optional. The return region is used to determine the country 
   * of sale and is used to return the matching DVD regional information.
   * <li>When retrieving GNSDK_VIDEO_OPTION_RESULT_RANGE_START the string specifies the starting position in the result set.  
   * <li>When retrieving GNSDK_VIDEO_OPTION_RESULT_RANGE_SIZE the string specifying the maximum retrievable values from enumerable elements;
   * one integer as the total number (e.g. "1" to "100)", or may specify an interval range (e.g. from "50 to 100").
   * </ul> 
   * @return int 0 on success, error code otherwise<br>
   */
  public static native int gnsdk_video_query_option_get(
  byte[]  query_handle, 
  String  option,
  String[]  value);

  /**
   * Find products
   * @param   query_handle An array created from the  handle returned by <code>gnsdk_video_query_create()</code>.
   * 
   * @param response_gdo A GNSDK_VIDEO_GDO_XXXX_RESPONSE object for the related item.
   * @return int 0 on success, error code otherwise<br> 
   */
  public static native int gnsdk_video_query_find_products(
  byte[]      query_handle, 
  GnsdkHandle response_gdo);
  
  /**
   * Find works 
   * @param   query_handle An array created from the  handle returned by <code>gnsdk_video_query_create()</code>.
   * 
   * @param response_gdo A GNSDK_VIDEO_GDO_XXXX_RESPONSE object for the related item.
   * @return int 0 on success, error code otherwise<br>
   */
  public static native int gnsdk_video_query_find_works(
  byte[]      query_handle, 
  GnsdkHandle response_gdo);
  
  /**
   * Find seasons
   * @param   query_handle An array created from the  handle returned by <code>gnsdk_video_query_create()</code>.
   * 
   * @param response_gdo A GNSDK_VIDEO_GDO_XXXX_RESPONSE object for the related item.
   * @return int 0 on success, error code otherwise<br>
   */
  public static native int gnsdk_video_query_find_seasons(
  byte[]      query_handle, 
  GnsdkHandle response_gdo);
  
  /**
   * Find series
   * @param   query_handle An array created from the  handle returned by <code>gnsdk_video_query_create()</code>.
   * 
   * @param response_gdo A GNSDK_VIDEO_GDO_XXXX_RESPONSE object for the related item.
   * @return int 0 on success, error code otherwise<br>
   */
  public static native int gnsdk_video_query_find_series(
  byte[]      query_handle, 
  GnsdkHandle response_gdo);
  
  /**
   * Find contributors
   * @param   query_handle An array created from the  handle returned by <code>gnsdk_video_query_create()</code>.
   * 
   * @param response_gdo A GNSDK_VIDEO_GDO_XXXX_RESPONSE object for the related item.
   * @return int 0 on success, error code otherwise<br>
   */
  public static native int gnsdk_video_query_find_contributors(
  byte[]      query_handle, 
  GnsdkHandle response_gdo);
  
  /**
   * Find objects
   * @param   query_handle An array created from the  handle returned by <code>gnsdk_video_query_create()</code>.
   * 
   * @param response_gdo A GNSDK_VIDEO_GDO_XXXX_RESPONSE object for the related item.
   * @return int 0 on success, error code otherwise<br>
   */
  public static native int gnsdk_video_query_find_objects(
  byte[]      query_handle, 
  GnsdkHandle response_gdo);
  
  /**
   * Find suggestions
   * @param   query_handle An array created from the  handle returned by <code>gnsdk_video_query_create()</code>.
   * 
   * @param response_gdo A GNSDK_VIDEO_GDO_XXXX_RESPONSE object for the related item.
   * @return int 0 on success, error code otherwise<br>
   */
  public static native int gnsdk_video_query_find_suggestions(
  byte[]      query_handle, 
  GnsdkHandle response_gdo);
  
}
