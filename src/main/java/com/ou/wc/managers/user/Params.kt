package com.ou.wc.managers.user

/**
 * Adds the request parameter name=value to the list a server request sends (a null value is sent
 * empty).
 */
fun ArrayList<Any?>.addParam(name: String, value: Any?) {
    support.ColorResolver.addParam(name, value, this)
}
