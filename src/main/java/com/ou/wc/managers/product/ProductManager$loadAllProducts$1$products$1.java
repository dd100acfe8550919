/*
 * Gson type token capturing List<? extends Product> for deserializing product lists.
 */
package com.ou.wc.managers.product;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ProductManager$loadAllProducts$1$products$1 extends TypeToken<List<? extends Product>> {
}
