/*
 * Carries the full generic type List<LocalMedia> for Gson, which type erasure would otherwise
 * lose.
 */
package com.taldavan.ui.activity.community

import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.entity.LocalMedia

class LocalMediaListToken : TypeToken<List<LocalMedia>>()
