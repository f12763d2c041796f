package com.evtezo.djm.util;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The type of a JSON array read as a list of objects, each turned into its class afterwards.
 */
class ListTypeToken extends TypeToken<ArrayList<JsonObject>> {
}
