package jni.manager;

/**
 * A handle that a native call fills, e.g. the query handle from
 * <code>gnsdk_video_query_create</code> or a response GDO from a
 * <code>gnsdk_video_query_find_</code> call.
 */
public class GnsdkHandle {

  /** The handle's bytes, set by the native call. */
  public byte[] handle;
}
