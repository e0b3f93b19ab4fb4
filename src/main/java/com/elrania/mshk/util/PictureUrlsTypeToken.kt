package com.elrania.mshk.util

import com.google.gson.reflect.TypeToken

/**
 * PictureUrls 的 Gson 解析 Type
 */
class PictureUrlsTypeToken : TypeToken<List<String>>()
