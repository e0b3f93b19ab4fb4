/*
 * Builds a Matter from an upload DTO, copying the DTO's token onto it.
 */
package com.elrania.mshk.matter

import com.elrania.common.matter.Matter
import com.elrania.common.matter.MatterDTO

/**
 * 将交互对象转为原始对象
 */
fun MatterDTO.toMatter(): Matter {
    val matter: Matter = this.matter
    matter.matterToken = this.matterToken
    return matter
}
