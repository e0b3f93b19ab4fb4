/*
 * Row kinds for FakeMessageAdapter; each ordinal also serves as its RecyclerView view type.
 */
package com.elrania.mshk.chat.fake

enum class FakeMessageInfoType {
    SYSTEM_SECURITY_HINT,
    REMIND_CERTIFICATE,
    CERTIFICATE_PASS
}
