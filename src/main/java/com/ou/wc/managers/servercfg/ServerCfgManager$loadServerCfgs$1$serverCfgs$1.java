/*
 * Gson type token capturing List<? extends ServerCfg> for deserializing server configurations.
 */
package com.ou.wc.managers.servercfg;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ServerCfgManager$loadServerCfgs$1$serverCfgs$1 extends TypeToken<List<? extends ServerCfg>> {
}
