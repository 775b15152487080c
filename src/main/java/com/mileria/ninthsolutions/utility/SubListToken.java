/*
 * Subclassing captures List<SubModel> as a runtime type for Gson's fromJson.
 */
package com.mileria.ninthsolutions.utility;

import com.google.gson.reflect.TypeToken;
import com.mileria.ninthsolutions.model.SubModel;

import java.util.List;

class SubListToken extends TypeToken<List<SubModel>>{
}
