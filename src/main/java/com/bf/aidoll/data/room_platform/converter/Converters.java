/*
 * Converts a product list to a JSON string with Gson and back, so the list fits in one text
 * column; the link DAO uses it when it reads dolls.
 */
package com.bf.aidoll.data.room_platform.converter;

import com.bf.aidoll.data.room_platform.model.RProduct;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public final class Converters {
    public final List<RProduct> toProductList(String value) {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds RProduct
        // objects rather than untyped maps.
        Type listType = new TypeToken<List<? extends RProduct>>() {
        }.getType();
        final Gson gson = new Gson();
        return gson.fromJson(value, listType);
    }

    public final String fromProductList(List<RProduct> list) {
        final Gson gson = new Gson();
        return gson.toJson(list);
    }
}
