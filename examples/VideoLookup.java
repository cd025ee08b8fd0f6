/*
 * Prints the native library's version and build date, then initializes it with the licence bytes
 * read from the first argument and exits with status 1 on any nonzero code. With a licence
 * accepted, it creates a query from the user file bytes and a callback that prints each status,
 * sets the third argument as the work title text, and runs a works search whose return code is
 * printed. It then releases the query and shuts the library down.
 */
import java.nio.file.Files;
import java.nio.file.Paths;
import jni.manager.GnsdkHandle;
import jni.video.GnsdkVideo;

/**
 * Looks up works by title: java -Djava.library.path=target -cp target/classes
 * examples/VideoLookup.java LICENCE_FILE USER_FILE TITLE
 */
public class VideoLookup {

  public static void main(String[] args) throws Exception {
    System.out.println("version " + GnsdkVideo.gnsdk_video_get_version());
    System.out.println("built " + GnsdkVideo.gnsdk_video_get_build_date());
    int error = GnsdkVideo.gnsdk_video_initialize(Files.readAllBytes(Paths.get(args[0])));
    if (error != 0) {
      System.out.println("the licence is refused: error " + error);
      System.exit(1);
    }
    // The create call fills query.handle, and every later call passes those bytes back to name the
    // query.
    GnsdkHandle query = new GnsdkHandle();
    GnsdkVideo.gnsdk_video_query_create(Files.readAllBytes(Paths.get(args[1])),
        (data, handle, status, total, sent, hint) -> System.out.println("status " + status),
        null, query);
    GnsdkVideo.gnsdk_video_query_set_text(query.handle, GnsdkVideo.GNSDK_VIDEO_SEARCH_FIELD_WORK_TITLE,
        args[2], GnsdkVideo.gnsdk_video_search_type_t.gnsdk_video_search_type_default);
    GnsdkHandle works = new GnsdkHandle();
    System.out.println("find works: " + GnsdkVideo.gnsdk_video_query_find_works(query.handle, works));
    GnsdkVideo.gnsdk_video_query_release(query.handle);
    GnsdkVideo.gnsdk_video_shutdown();
  }
}
