package com.belrevia.tools.common.qrcode;

import androidx.core.content.FileProvider;

/**
 * FileProvider subclass declared under the app's own class name.
 */

public class GenericFileProvider extends FileProvider {

}
