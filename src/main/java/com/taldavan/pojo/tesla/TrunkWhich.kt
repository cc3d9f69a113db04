/*
 * Names the two trunks; the constants are lowercase, so name() yields "rear" and "front".
 */
package com.taldavan.pojo.tesla

enum class TrunkWhich { rear, front }
