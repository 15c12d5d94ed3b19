/*
 * Turns a Volley Request.Method constant into its name for logs, checking each known constant in
 * turn.
 */
package com.peltavel.zjsj.Utils;

import com.android.volley.Request;

public class DumpUtils {
  public static String httpMethodName(int method) {
    String methodS;
    if (Request.Method.GET == method) {
      methodS = "GET";
    } else if (Request.Method.POST == method) {
      methodS = "POST";
    } else if (Request.Method.PUT == method) {
      methodS = "PUT";
    } else if (Request.Method.DELETE == method) {
      methodS = "DELETE";
    } else if (Request.Method.HEAD == method) {
      methodS = "HEAD";
    } else if (Request.Method.OPTIONS == method) {
      methodS = "OPTIONS";
    } else if (Request.Method.PATCH == method) {
      methodS = "PATCH";
    } else if (Request.Method.TRACE == method) {
      methodS = "TRACE";
    } else if (Request.Method.DEPRECATED_GET_OR_POST == method) {
      methodS = "DEPRECATED_GET_OR_POST";
    } else {
      // Any unmatched value gets this fixed marker rather than an exception: 1 maps to "POST",
      // while 99 lands here.
      methodS = "UNKOWN_METHOD";
    }

    return methodS;
  }
}
