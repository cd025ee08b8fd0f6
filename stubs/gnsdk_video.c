/*
 * A stand-in for the vendor's native GNSDK video library behind jni.video.GnsdkVideo, not that
 * library: neither it nor its online service can be had here. It implements every native of
 * GnsdkVideo through JNI, working only from GnsdkVideo's Javadoc and names. The licence is always
 * refused, and a find builds its response from the query instead of looking anything up.
 */
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include "jni_video_GnsdkVideo.h"

#define VERSION "1.0.0"

#define ERR_INVALID_ARG     1
#define ERR_LICENSE         2
#define ERR_NOT_INITIALIZED 3
#define ERR_NO_INPUT        4
#define ERR_NOT_SET         5

/* GnsdkVideo.gnsdk_video_status_t and gnsdk_video_search_type_t */
#define STATUS_QUERY_BEGIN    10
#define STATUS_CONNECTING     20
#define STATUS_SENDING        30
#define STATUS_RECEIVING      40
#define STATUS_QUERY_COMPLETE 100
#define STATUS_QUERY_DELETE   999
#define SEARCH_TYPE_ANCHORED  1
#define SEARCH_TYPE_DEFAULT   2

#define KEY_TVSYSTEM     "gnsdk_video_key_tvsystem"
#define OPTION_LANG      "gnsdk_video_preferred_lang"
#define OPTION_NOCACHE   "gnsdk_video_option_query_nocache"

static const char *const external_id_types[] = {
  "gnsdk_video_xid_type_upc", "gnsdk_video_xid_type_isan", NULL
};
static const char *const search_fields[] = {
  "gnsdk_video_search_field_contributor_name", "gnsdk_video_search_field_character_name",
  "gnsdk_video_search_field_work_franchise", "gnsdk_video_search_field_work_series",
  "gnsdk_video_search_field_work_title", "gnsdk_video_search_field_product_title",
  "gnsdk_video_search_field_series_title", "gnsdk_video_search_field_all", NULL
};
static const char *const filter_keys[] = {
  "gnsdk_video_key_season_num", "gnsdk_video_key_season_episode_num",
  "gnsdk_video_key_series_episode_num", "gnsdk_video_key_dvd_region",
  "gnsdk_video_key_genre_include", "gnsdk_video_key_genre_exclude",
  "gnsdk_video_key_production_type_include", "gnsdk_video_key_production_type_exclude",
  "gnsdk_video_key_serial_type_include", "gnsdk_video_key_serial_type_exclude",
  "gnsdk_video_key_origin_include", "gnsdk_video_key_origin_exclude", KEY_TVSYSTEM, NULL
};
static const char *const options[] = {
  "gnsdk_video_option_enable_link", OPTION_LANG, "gnsdk_video_result_range_start",
  "gnsdk_video_result_range_size", OPTION_NOCACHE, NULL
};

/* the query's inputs, filters and options, in the order first set */
typedef struct pair {
  char *name;
  char *value;
  struct pair *next;
} pair_t;

typedef struct {
  jobject callback;
  jobject callback_data;
  pair_t *pairs;
} query_t;

static int listed(const char *const *list, const char *name)
{
  while (name && *list && strcmp(*list, name)) list++;
  return name && *list;
}

/* a copy of a Java string, or NULL for null or empty */
static char *copy(JNIEnv *env, jstring s)
{
  const char *chars;
  char *r = NULL;
  if (!s) return NULL;
  chars = (*env)->GetStringUTFChars(env, s, NULL);
  if (*chars) r = strdup(chars);
  (*env)->ReleaseStringUTFChars(env, s, chars);
  return r;
}

/* a copy of a byte array as text, or NULL for null or empty */
static char *copy_bytes(JNIEnv *env, jbyteArray a)
{
  jsize n = a ? (*env)->GetArrayLength(env, a) : 0;
  char *r;
  if (!n) return NULL;
  r = calloc(n + 1, 1);
  (*env)->GetByteArrayRegion(env, a, 0, n, (jbyte *)r);
  return r;
}

static void drop(pair_t **p)
{
  pair_t *gone = *p;
  *p = gone->next;
  free(gone->name);
  free(gone->value);
  free(gone);
}

/* sets name to value, replacing its value if it is set; a NULL value removes it */
static void put(query_t *q, const char *name, const char *value)
{
  pair_t **p = &q->pairs;
  while (*p && strcmp((*p)->name, name)) p = &(*p)->next;
  if (!value) {
    if (*p) drop(p);
    return;
  }
  if (!*p) {
    *p = calloc(1, sizeof **p);
    (*p)->name = strdup(name);
  }
  free((*p)->value);
  (*p)->value = strdup(value);
}

static const char *get(const query_t *q, const char *name)
{
  const pair_t *p = q->pairs;
  while (p && strcmp(p->name, name)) p = p->next;
  return p ? p->value : NULL;
}

/* the query whose address a query handle holds, or NULL for a handle of the wrong form */
static query_t *query_of(JNIEnv *env, jbyteArray query_handle)
{
  query_t *q = NULL;
  if (query_handle && (*env)->GetArrayLength(env, query_handle) == sizeof q)
    (*env)->GetByteArrayRegion(env, query_handle, 0, sizeof q, (jbyte *)&q);
  return q;
}

static void set_handle(JNIEnv *env, jobject gnsdk_handle, const void *bytes, jsize n)
{
  jbyteArray a = (*env)->NewByteArray(env, n);
  jclass c = (*env)->GetObjectClass(env, gnsdk_handle);
  (*env)->SetByteArrayRegion(env, a, 0, n, bytes);
  (*env)->SetObjectField(env, gnsdk_handle, (*env)->GetFieldID(env, c, "handle", "[B"), a);
}

static void status(JNIEnv *env, query_t *q, jbyteArray query_handle, jint status, jint total, jint sent)
{
  jclass c;
  if (!q->callback || (*env)->ExceptionCheck(env)) return;
  c = (*env)->GetObjectClass(env, q->callback);
  (*env)->CallVoidMethod(env, q->callback, (*env)->GetMethodID(env, c, "callback_fn", "([B[BIII[B)V"),
                         q->callback_data, query_handle, status, total, sent, NULL);
  (*env)->DeleteLocalRef(env, c);
}

/* the response: what was found, then a line "name: value" for each of the query's pairs */
static jint find(JNIEnv *env, jbyteArray query_handle, jobject response_gdo, const char *what)
{
  query_t *q = query_of(env, query_handle);
  size_t n = strlen(what) + 1;
  const pair_t *p;
  char *text;
  if (!q || !response_gdo) return ERR_INVALID_ARG;
  if (!get(q, "toc") && !get(q, "external_id_source") && !get(q, "search_type") && !get(q, "gdo"))
    return ERR_NO_INPUT;
  for (p = q->pairs; p; p = p->next) n += strlen(p->name) + strlen(p->value) + 3;
  text = malloc(n + 1);
  n = sprintf(text, "%s\n", what);
  for (p = q->pairs; p; p = p->next) n += sprintf(text + n, "%s: %s\n", p->name, p->value);
  set_handle(env, response_gdo, text, n);
  status(env, q, query_handle, STATUS_QUERY_BEGIN, n, 0);
  status(env, q, query_handle, STATUS_CONNECTING, n, 0);
  status(env, q, query_handle, STATUS_SENDING, n, n);
  status(env, q, query_handle, STATUS_RECEIVING, n, n);
  status(env, q, query_handle, STATUS_QUERY_COMPLETE, n, n);
  free(text);
  return 0;
}

/* sets a filter, or removes it where a null value may mean no filter; frees key and value */
static jint filter(query_t *q, char *key, char *value, int null_value)
{
  jint r = ERR_INVALID_ARG;
  if (q && listed(filter_keys, key) && (value || (null_value && !strcmp(key, KEY_TVSYSTEM)))) {
    put(q, key, value);
    r = 0;
  }
  free(key);
  free(value);
  return r;
}

JNIEXPORT jint JNICALL Java_jni_video_GnsdkVideo_gnsdk_1video_1initialize(JNIEnv *env, jclass cls, jbyteArray license_data)
{
  /* the licence can't be checked here, so it is always refused */
  return license_data && (*env)->GetArrayLength(env, license_data) ? ERR_LICENSE : ERR_INVALID_ARG;
}

JNIEXPORT jint JNICALL Java_jni_video_GnsdkVideo_gnsdk_1video_1shutdown(JNIEnv *env, jclass cls)
{
  return ERR_NOT_INITIALIZED;
}

JNIEXPORT jstring JNICALL Java_jni_video_GnsdkVideo_gnsdk_1video_1get_1version(JNIEnv *env, jclass cls)
{
  return (*env)->NewStringUTF(env, VERSION);
}

JNIEXPORT jstring JNICALL Java_jni_video_GnsdkVideo_gnsdk_1video_1get_1build_1date(JNIEnv *env, jclass cls)
{
  return (*env)->NewStringUTF(env, __DATE__ " " __TIME__);
}

JNIEXPORT jint JNICALL Java_jni_video_GnsdkVideo_gnsdk_1video_1query_1create(JNIEnv *env, jclass cls,
    jbyteArray user_handle, jobject callback_fn, jbyteArray callback_data, jobject query_handle)
{
  query_t *q;
  if (!user_handle || !(*env)->GetArrayLength(env, user_handle) || !query_handle) return ERR_INVALID_ARG;
  q = calloc(1, sizeof *q);
  q->callback = (*env)->NewGlobalRef(env, callback_fn);
  q->callback_data = (*env)->NewGlobalRef(env, callback_data);
  set_handle(env, query_handle, &q, sizeof q);
  return 0;
}

JNIEXPORT jint JNICALL Java_jni_video_GnsdkVideo_gnsdk_1video_1query_1release(JNIEnv *env, jclass cls, jbyteArray query_handle)
{
  query_t *q = query_of(env, query_handle);
  if (!q) return ERR_INVALID_ARG;
  status(env, q, query_handle, STATUS_QUERY_DELETE, 0, 0);
  if (q->callback) (*env)->DeleteGlobalRef(env, q->callback);
  if (q->callback_data) (*env)->DeleteGlobalRef(env, q->callback_data);
  while (q->pairs) drop(&q->pairs);
  free(q);
  return 0;
}

JNIEXPORT jint JNICALL Java_jni_video_GnsdkVideo_gnsdk_1video_1query_1set_1toc_1string(JNIEnv *env, jclass cls,
    jbyteArray query_handle, jstring string_toc, jint toc_flags)
{
  query_t *q = query_of(env, query_handle);
  char *toc = copy(env, string_toc), flags[16];
  jint r = ERR_INVALID_ARG;
  if (q && toc) {
    snprintf(flags, sizeof flags, "%d", (int)toc_flags);
    put(q, "toc", toc);
    put(q, "toc_flags", flags);
    r = 0;
  }
  free(toc);
  return r;
}

JNIEXPORT jint JNICALL Java_jni_video_GnsdkVideo_gnsdk_1video_1query_1set_1external_1id(JNIEnv *env, jclass cls,
    jbyteArray query_handle, jstring type, jstring value, jstring source)
{
  query_t *q = query_of(env, query_handle);
  char *t = copy(env, type), *v = copy(env, value), *s = copy(env, source);
  jint r = ERR_INVALID_ARG;
  if (q && listed(external_id_types, t) && v && s) {
    put(q, t, v);
    put(q, "external_id_source", s);
    r = 0;
  }
  free(t);
  free(v);
  free(s);
  return r;
}

JNIEXPORT jint JNICALL Java_jni_video_GnsdkVideo_gnsdk_1video_1query_1set_1filter_1by_1list_1element(JNIEnv *env, jclass cls,
    jbyteArray query_handle, jstring key, jbyteArray value)
{
  return filter(query_of(env, query_handle), copy(env, key), copy_bytes(env, value), 0);
}

JNIEXPORT jint JNICALL Java_jni_video_GnsdkVideo_gnsdk_1video_1query_1set_1filter(JNIEnv *env, jclass cls,
    jbyteArray query_handle, jstring key, jstring value)
{
  return filter(query_of(env, query_handle), copy(env, key), copy(env, value), value == NULL);
}

JNIEXPORT jint JNICALL Java_jni_video_GnsdkVideo_gnsdk_1video_1query_1set_1text(JNIEnv *env, jclass cls,
    jbyteArray query_handle, jstring field, jstring text, jint anchor_type)
{
  query_t *q = query_of(env, query_handle);
  char *f = copy(env, field), *t = copy(env, text);
  jint r = ERR_INVALID_ARG;
  if (q && listed(search_fields, f) && t
      && (anchor_type == SEARCH_TYPE_ANCHORED || anchor_type == SEARCH_TYPE_DEFAULT)) {
    put(q, f, t);
    put(q, "search_type", anchor_type == SEARCH_TYPE_ANCHORED ? "anchored" : "default");
    r = 0;
  }
  free(f);
  free(t);
  return r;
}

/* a response from an earlier find: its pairs and what it found become this query's input */
JNIEXPORT jint JNICALL Java_jni_video_GnsdkVideo_gnsdk_1video_1query_1set_1gdo(JNIEnv *env, jclass cls,
    jbyteArray query_handle, jbyteArray gdo)
{
  query_t *q = query_of(env, query_handle);
  char *text = copy_bytes(env, gdo), *line, *next, *sep;
  if (!q || !text) {
    free(text);
    return ERR_INVALID_ARG;
  }
  if ((line = strchr(text, '\n'))) *line++ = 0;
  for (; line && *line; line = next) {
    if ((next = strchr(line, '\n'))) *next++ = 0;
    if ((sep = strstr(line, ": "))) {
      *sep = 0;
      put(q, line, sep + 2);
    }
  }
  put(q, "gdo", text);
  free(text);
  return 0;
}

JNIEXPORT jint JNICALL Java_jni_video_GnsdkVideo_gnsdk_1video_1query_1option_1set(JNIEnv *env, jclass cls,
    jbyteArray query_handle, jstring option, jstring value)
{
  query_t *q = query_of(env, query_handle);
  char *o = copy(env, option), *v = copy(env, value);
  jint r = ERR_INVALID_ARG;
  if (q && listed(options, o) && v) {
    put(q, o, v);
    r = 0;
  }
  free(o);
  free(v);
  return r;
}

JNIEXPORT jint JNICALL Java_jni_video_GnsdkVideo_gnsdk_1video_1query_1option_1get(JNIEnv *env, jclass cls,
    jbyteArray query_handle, jstring option, jobjectArray value)
{
  query_t *q = query_of(env, query_handle);
  char *o = copy(env, option);
  const char *v = NULL;
  jint r = ERR_INVALID_ARG;
  if (q && listed(options, o) && value && (*env)->GetArrayLength(env, value)) {
    v = get(q, o);
    if (!v && !strcmp(o, OPTION_LANG)) v = "en";
    if (!v && !strcmp(o, OPTION_NOCACHE)) v = "false";
    r = v ? 0 : ERR_NOT_SET;
  }
  if (v) (*env)->SetObjectArrayElement(env, value, 0, (*env)->NewStringUTF(env, v));
  free(o);
  return r;
}

JNIEXPORT jint JNICALL Java_jni_video_GnsdkVideo_gnsdk_1video_1query_1find_1products(JNIEnv *env, jclass cls,
    jbyteArray query_handle, jobject response_gdo)
{
  return find(env, query_handle, response_gdo, "products");
}

JNIEXPORT jint JNICALL Java_jni_video_GnsdkVideo_gnsdk_1video_1query_1find_1works(JNIEnv *env, jclass cls,
    jbyteArray query_handle, jobject response_gdo)
{
  return find(env, query_handle, response_gdo, "works");
}

JNIEXPORT jint JNICALL Java_jni_video_GnsdkVideo_gnsdk_1video_1query_1find_1seasons(JNIEnv *env, jclass cls,
    jbyteArray query_handle, jobject response_gdo)
{
  return find(env, query_handle, response_gdo, "seasons");
}

JNIEXPORT jint JNICALL Java_jni_video_GnsdkVideo_gnsdk_1video_1query_1find_1series(JNIEnv *env, jclass cls,
    jbyteArray query_handle, jobject response_gdo)
{
  return find(env, query_handle, response_gdo, "series");
}

JNIEXPORT jint JNICALL Java_jni_video_GnsdkVideo_gnsdk_1video_1query_1find_1contributors(JNIEnv *env, jclass cls,
    jbyteArray query_handle, jobject response_gdo)
{
  return find(env, query_handle, response_gdo, "contributors");
}

JNIEXPORT jint JNICALL Java_jni_video_GnsdkVideo_gnsdk_1video_1query_1find_1objects(JNIEnv *env, jclass cls,
    jbyteArray query_handle, jobject response_gdo)
{
  return find(env, query_handle, response_gdo, "objects");
}

JNIEXPORT jint JNICALL Java_jni_video_GnsdkVideo_gnsdk_1video_1query_1find_1suggestions(JNIEnv *env, jclass cls,
    jbyteArray query_handle, jobject response_gdo)
{
  return find(env, query_handle, response_gdo, "suggestions");
}
