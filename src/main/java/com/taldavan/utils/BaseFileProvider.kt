/*
 * Subclasses the AndroidX FileProvider unchanged and inherits all of its file-sharing behaviour.
 */
package com.taldavan.utils

import androidx.core.content.FileProvider

class BaseFileProvider : FileProvider()
