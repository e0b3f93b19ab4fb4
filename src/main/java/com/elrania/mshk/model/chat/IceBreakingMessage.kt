package com.elrania.mshk.model.chat

/**
 * Holds a question plus two answers, all defaulting to empty strings.
 */
class IceBreakingMessage {
    var question: String = ""
    var fromAnswer: String = ""
    var toAnswer: String = ""
}
