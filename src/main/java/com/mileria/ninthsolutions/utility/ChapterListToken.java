/*
 * Subclassing captures List<ChapterModel> as a runtime type for Gson's fromJson.
 */
package com.mileria.ninthsolutions.utility;

import com.google.gson.reflect.TypeToken;
import com.mileria.ninthsolutions.model.ChapterModel;

import java.util.List;

class ChapterListToken extends TypeToken<List<ChapterModel>>{
}
