/*
 * Unwraps the Customize held by a CustomizeDTO for customizeStandard.
 */
package com.elrania.mshk.customize

import com.elrania.common.customize.Customize
import com.elrania.common.customize.dto.CustomizeDTO

fun CustomizeDTO.toCustomize(): Customize {
    return this.customize
}
