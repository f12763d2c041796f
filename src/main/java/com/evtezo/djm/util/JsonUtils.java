/*
 * Converts a JSON array into typed objects in two steps. Gson first reads it as JsonObject
 * elements using ListTypeToken's type, then maps each element onto clss.
 */
package com.evtezo.djm.util;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class JsonUtils {
    public static <T> ArrayList<T> parseList(String json,Class<T> clss){
        Type type=new ListTypeToken().getType();
        ArrayList<JsonObject> emptyDatas=new Gson().fromJson(json,type);
        ArrayList<T> result=new ArrayList<T>();
        for (JsonObject emptyData : emptyDatas) {
            result.add(new Gson().fromJson(emptyData,clss));
        }
        return  result;
    }
}
