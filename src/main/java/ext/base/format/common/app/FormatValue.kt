package ext.base.format.common.app

import com.taldavan.utils.formatDouble
import com.taldavan.utils.toKM

/** A distance the vehicle reports in miles, as km with one decimal: 10.0 gives "16.1"; null gives "0.0". */
fun Double?.formatValue(): String = formatDouble((this ?: 0.0).toKM(), 1)
