// Part of the stand-in for the app's GraphQL server: reads the operation document a client sends and
// answers it from resolvers, giving back exactly the fields (aliases, fragments, __typename) the
// document selects.
package stub.server

/** A field's value that depends on the field's arguments (mediaUrl(height:, width:), say). */
fun interface FieldFn {
    fun resolve(args: Map<String, Any?>): Any?
}

/** A root field: its arguments and the asking user's session token give its value. */
fun interface RootFn {
    fun resolve(args: Map<String, Any?>, session: String?): Any?
}

class GraphQLError(message: String) : Exception(message)

class GraphQL(
    private val queries: Map<String, RootFn>,
    private val mutations: Map<String, RootFn>,
) {
    class Field(
        val alias: String?,
        val name: String,
        val args: Map<String, Any?>,
        val selections: List<Selection>?,
    ) : Selection {
        val key: String get() = alias ?: name
    }

    class FragmentSpread(val name: String) : Selection
    class InlineFragment(val typeCondition: String?, val selections: List<Selection>) : Selection
    sealed interface Selection

    class Operation(val type: String, val selections: List<Selection>)
    class Fragment(val typeCondition: String, val selections: List<Selection>)
    class Document(val operations: Map<String?, Operation>, val fragments: Map<String, Fragment>)

    private class Variable(val name: String)

    /** Runs the operation [operationName] of [document]; the answer is {"data": ...} or {"errors": ...}. */
    fun execute(document: String, operationName: String?, variables: Map<String, Any?>, session: String?): Map<String, Any?> {
        return try {
            val doc = Parser(document).document()
            val operation = doc.operations[operationName] ?: doc.operations.values.singleOrNull()
                ?: throw GraphQLError("no operation $operationName")
            val roots = if (operation.type == "mutation") mutations else queries
            val data = LinkedHashMap<String, Any?>()
            // The root is matched as the type Query even for a mutation, so a fragment on Mutation
            // selects nothing. Asking for __typename on the root is looked up among the resolvers
            // and fails, where a spec server answers the root's type name.
            for (field in fields(operation.selections, "Query", doc)) {
                val root = roots[field.name] ?: throw GraphQLError("no field ${field.name} on ${operation.type}")
                val value = root.resolve(bind(field.args, variables), session)
                data[field.key] = project(value, field, doc, variables)
            }
            mapOf("data" to data)
        } catch (e: GraphQLError) {
            mapOf("errors" to listOf(mapOf("message" to e.message)), "data" to null)
        }
    }

    private fun fields(selections: List<Selection>, typename: String?, doc: Document): List<Field> =
        selections.flatMap { selection ->
            when (selection) {
                is Field -> listOf(selection)
                is InlineFragment ->
                    if (selection.typeCondition == null || selection.typeCondition == typename) {
                        fields(selection.selections, typename, doc)
                    } else emptyList()
                is FragmentSpread -> {
                    val fragment = doc.fragments[selection.name] ?: throw GraphQLError("no fragment ${selection.name}")
                    // A fragment applies only when its type condition equals the object's
                    // __typename. A spec server also applies one on an interface or union the
                    // object belongs to. Here an object without __typename gets no fields from any
                    // named fragment.
                    if (fragment.typeCondition == typename) fields(fragment.selections, typename, doc) else emptyList()
                }
            }
        }

    private fun project(value: Any?, field: Field, doc: Document, variables: Map<String, Any?>): Any? {
        val selections = field.selections ?: return value
        return when (value) {
            null -> null
            is List<*> -> value.map { project(it, field, doc, variables) }
            is Map<*, *> -> {
                val typename = value["__typename"] as String?
                val out = LinkedHashMap<String, Any?>()
                for (sub in fields(selections, typename, doc)) {
                    val raw = if (sub.name == "__typename") typename else value[sub.name]
                    val resolved = if (raw is FieldFn) raw.resolve(bind(sub.args, variables)) else raw
                    out[sub.key] = project(resolved, sub, doc, variables)
                }
                out
            }
            else -> throw GraphQLError("${field.name} is not an object")
        }
    }

    private fun bind(value: Any?, variables: Map<String, Any?>): Any? = when (value) {
        is Variable -> variables[value.name]
        is Map<*, *> -> value.entries.associate { (k, v) -> k as String to bind(v, variables) }
        is List<*> -> value.map { bind(it, variables) }
        else -> value
    }

    @Suppress("UNCHECKED_CAST")
    private fun bind(args: Map<String, Any?>, variables: Map<String, Any?>): Map<String, Any?> =
        bind(args as Any, variables) as Map<String, Any?>

    /** A recursive-descent reader of GraphQL documents. */
    private class Parser(private val text: String) {
        private var pos = 0

        fun document(): Document {
            val operations = LinkedHashMap<String?, Operation>()
            val fragments = HashMap<String, Fragment>()
            while (skip() < text.length) {
                if (peek() == '{') {
                    operations[null] = Operation("query", selectionSet())
                    continue
                }
                when (val keyword = name()) {
                    "fragment" -> {
                        val fragmentName = name()
                        expectName("on")
                        fragments[fragmentName] = Fragment(name(), selectionSet())
                    }
                    "query", "mutation", "subscription" -> {
                        val operationName = if (peek().isNameStart()) name() else null
                        if (peek() == '(') variableDefinitions()
                        directives()
                        operations[operationName] = Operation(keyword, selectionSet())
                    }
                    else -> throw GraphQLError("unexpected $keyword")
                }
            }
            return Document(operations, fragments)
        }

        private fun variableDefinitions() {
            expect('(')
            while (peek() != ')') {
                expect('$'); name(); expect(':'); type()
                // A default value is read and dropped, so a variable the client leaves out binds
                // to null rather than to its default as the spec has it.
                if (peek() == '=') { expect('='); value() }
                directives()
            }
            expect(')')
        }

        private fun type() {
            if (peek() == '[') { expect('['); type(); expect(']') } else name()
            if (peek() == '!') expect('!')
        }

        private fun directives() {
            // Directives are read and ignored, so @skip and @include, which the spec requires a
            // server to honor, never drop a field.
            while (peek() == '@') { expect('@'); name(); if (peek() == '(') arguments() }
        }

        private fun selectionSet(): List<Selection> {
            expect('{')
            val selections = ArrayList<Selection>()
            while (peek() != '}') selections.add(selection())
            expect('}')
            return selections
        }

        private fun selection(): Selection {
            if (text.startsWith("...", skip())) {
                pos += 3
                if (peek().isNameStart()) {
                    val n = name()
                    if (n != "on") { directives(); return FragmentSpread(n) }
                    val type = name()
                    directives()
                    return InlineFragment(type, selectionSet())
                }
                directives()
                return InlineFragment(null, selectionSet())
            }
            var alias: String? = null
            var fieldName = name()
            if (peek() == ':') { expect(':'); alias = fieldName; fieldName = name() }
            val args = if (peek() == '(') arguments() else emptyMap()
            directives()
            val selections = if (peek() == '{') selectionSet() else null
            return Field(alias, fieldName, args, selections)
        }

        private fun arguments(): Map<String, Any?> {
            expect('(')
            val args = LinkedHashMap<String, Any?>()
            while (peek() != ')') {
                val n = name(); expect(':'); args[n] = value()
            }
            expect(')')
            return args
        }

        private fun value(): Any? {
            val c = peek()
            return when {
                c == '$' -> { expect('$'); Variable(name()) }
                c == '"' -> string()
                c == '[' -> {
                    expect('['); val list = ArrayList<Any?>()
                    while (peek() != ']') list.add(value())
                    expect(']'); list
                }
                c == '{' -> {
                    expect('{'); val map = LinkedHashMap<String, Any?>()
                    while (peek() != '}') { val n = name(); expect(':'); map[n] = value() }
                    expect('}'); map
                }
                c == '-' || c.isDigit() -> number()
                else -> when (val n = name()) {
                    "true" -> true
                    "false" -> false
                    "null" -> null
                    else -> n
                }
            }
        }

        private fun number(): Number {
            val start = pos
            while (pos < text.length && (text[pos].isDigit() || text[pos] in "-+.eE")) pos++
            val literal = text.substring(start, pos)
            return if (literal.any { it in ".eE" }) literal.toDouble() else literal.toLong()
        }

        private fun string(): String {
            expect('"')
            val out = StringBuilder()
            while (text[pos] != '"') {
                val c = text[pos++]
                if (c != '\\') { out.append(c); continue }
                when (val e = text[pos++]) {
                    'n' -> out.append('\n')
                    't' -> out.append('\t')
                    'r' -> out.append('\r')
                    'b' -> out.append('\b')
                    'f' -> out.append('\u000c')
                    'u' -> { out.append(text.substring(pos, pos + 4).toInt(16).toChar()); pos += 4 }
                    else -> out.append(e)
                }
            }
            pos++
            return out.toString()
        }

        private fun name(): String {
            skip()
            val start = pos
            while (pos < text.length && (text[pos].isLetterOrDigit() || text[pos] == '_')) pos++
            if (start == pos) throw GraphQLError("name expected at $pos")
            return text.substring(start, pos)
        }

        private fun expectName(expected: String) {
            if (name() != expected) throw GraphQLError("$expected expected at $pos")
        }

        private fun expect(c: Char) {
            if (peek() != c) throw GraphQLError("'$c' expected at $pos")
            pos++
        }

        private fun peek(): Char = if (skip() < text.length) text[pos] else '\u0000'

        /** Skips blanks, commas and comments; the position of the next token. */
        private fun skip(): Int {
            while (pos < text.length) {
                val c = text[pos]
                when {
                    c.isWhitespace() || c == ',' || c == '\uFEFF' -> pos++
                    c == '#' -> while (pos < text.length && text[pos] != '\n') pos++
                    else -> return pos
                }
            }
            return pos
        }

        private fun Char.isNameStart() = isLetter() || this == '_'
    }
}
