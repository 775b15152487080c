/*
 * Subclassing captures List<BookModel> as a runtime type for Gson's fromJson.
 */
package com.mileria.ninthsolutions.utility;

import com.google.gson.reflect.TypeToken;
import com.mileria.ninthsolutions.model.BookModel;

import java.util.List;

class BookListToken extends TypeToken<List<BookModel>> {
}
