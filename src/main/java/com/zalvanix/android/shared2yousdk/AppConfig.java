/*
 * Each getter resolves its string resource at call time through get, so no value is cached. The
 * boolean flags count only the text "true", in any letter case, as true; any other text reads as
 * false. GetRequestHeaders gathers four of these values into a list of name/value header pairs.
 */
package com.zalvanix.android.shared2yousdk;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Reads SDK settings from string resources through the context stored in Globals. A
 * ZalvaNixAdManager must be constructed before any getter here is used.
 */
public class AppConfig {

  @SuppressWarnings("unused")
  private static final String TAG = "AppConfig";

  public static String getURL() {
    return get(R.string.url);
  }

  public static String getDebugUserName() {
    return get(R.string.debug_user_gmail);
  }

  public static String getDebugUserDeviceId() {
    return get(R.string.debug_user_device_id);
  }

  public static boolean IsDebugUser() {
    // Because of equalsIgnoreCase, "TRUE" and "True" also enable this flag.
    return get(R.string.debug_user).equalsIgnoreCase("true");
  }

  public static boolean isTestBuild() {
    return get(R.string.is_test_build).equalsIgnoreCase("true");
  }

  public static boolean isConnectionTest() {
    return get(R.string.is_connection_test).equalsIgnoreCase("true");
  }

  public static boolean isGZIPEnabled() {
    return get(R.string.is_gzip_enabled).equalsIgnoreCase("true");
  }

  public static boolean usePrettyPrint() {
    return get(R.string.user_pretty_print).equalsIgnoreCase("true");
  }

  public static int getWebServiceTimeout() {
    // Integer.parseInt throws NumberFormatException when the resource text is not a whole number:
    // "30000" parses, but "30s" fails.
    return Integer.parseInt(get(R.string.webservice_timeout));
  }

  public static String get(int resId) {
    // Uses the context stored in Globals, which each ZalvaNixAdManager constructor overwrites, so
    // the most recently constructed manager's context is the one used.
    return Globals.getInstance().context.getString(resId);
  }

  public static String getUserAgent() {
    return get(R.string.user_agent);
  }

  public static String getAcceptLanguage() {
    return get(R.string.accept_language);
  }

  public static String getAPIVersion() {
    return get(R.string.x_api_version);
  }

  public static String getAPIKey() {
    return get(R.string.x_api_key);
  }

  public static String getGSMApplicationId() {
    return get(R.string.gsm_application_id);
  }

  public static ArrayList<NameValuePair> GetRequestHeaders() {
    // Each call builds a new list in this order: User-Agent, X-api-version, Accept-Language,
    // X-api-key.
    ArrayList<NameValuePair> requestHeaders = new ArrayList<>();
    requestHeaders.add(new BasicNameValuePair("User-Agent", getUserAgent()));
    requestHeaders.add(new BasicNameValuePair("X-api-version", getAPIVersion()));
    requestHeaders.add(new BasicNameValuePair("Accept-Language", getAcceptLanguage()));
    requestHeaders.add(new BasicNameValuePair("X-api-key", getAPIKey()));
    return requestHeaders;
  }
}
