package com.evtezo.djm.util;

import e.c.b.q;
import e.c.b.z;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class JsonUtils {
    public static <T> ArrayList<T> parseList(String json,Class<T> clss){
        Type type=new ListTypeToken().b();
        // Each element is first deserialized as a generic tree node, then converted to clss one at
        // a time, so the element type is chosen at runtime.
        ArrayList<z> emptyDatas=new q().a(json,type);
        ArrayList<T> result=new ArrayList<T>();
        for (z emptyData : emptyDatas) {
            result.add(new q().a(emptyData,clss));
        }
        return  result;
    }
}
