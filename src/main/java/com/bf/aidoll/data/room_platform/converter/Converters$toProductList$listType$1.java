package com.bf.aidoll.data.room_platform.converter;

import com.bf.aidoll.data.room_platform.model.RProduct;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Carries List<? extends RProduct> to Gson at runtime for toProductList.
 */
public final class Converters$toProductList$listType$1 extends TypeToken<List<? extends RProduct>> {
}
