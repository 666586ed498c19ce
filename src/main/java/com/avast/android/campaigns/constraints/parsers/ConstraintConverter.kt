/*
 * Turns parsed campaign constraint objects into internal Constraint trees. Comparison constraints
 * become a RawConstraint holding an operator, a variable name and JSON values. The resolver
 * registered under that variable name parses those values; without one, they are kept as a string
 * or a string list. And, Not and Or groups recurse through pojoToInternalConstraint over their
 * children, so nesting of any depth converts in one call.
 */
package com.avast.android.campaigns.constraints.parsers

import com.avast.android.campaigns.constraints.ConstraintValue
import com.avast.android.campaigns.constraints.ConstraintValueOperator
import com.avast.android.campaigns.constraints.Operation
import com.avast.android.campaigns.constraints.resolvers.ConstraintResolver
import com.avast.android.campaigns.data.pojo.And
import com.avast.android.campaigns.data.pojo.Constraint
import com.avast.android.campaigns.data.pojo.ContainAll
import com.avast.android.campaigns.data.pojo.ContainAny
import com.avast.android.campaigns.data.pojo.Equal
import com.avast.android.campaigns.data.pojo.Great
import com.avast.android.campaigns.data.pojo.GreatEq
import com.avast.android.campaigns.data.pojo.In
import com.avast.android.campaigns.data.pojo.Less
import com.avast.android.campaigns.data.pojo.LessEq
import com.avast.android.campaigns.data.pojo.Not
import com.avast.android.campaigns.data.pojo.Or
import com.avast.android.campaigns.data.pojo.TerminalConstraint
import com.avast.android.campaigns.data.pojo.GroupConstraint
import com.avast.android.campaigns.data.pojo.toConstraintValue
import com.avast.android.campaigns.internal.core.LH

import javax.inject.Inject

@Suppress("MemberNameEqualsClassName")
class ConstraintConverter @Inject constructor(
    private val constraintResolvers: Map<String, @JvmSuppressWildcards ConstraintResolver<*>>
) {
    /**
     * Entry point and recursion target: comparisons go to the terminal path and logical groups to
     * the group path, and the when covers every pojo type listed.
     */
    fun pojoToInternalConstraint(constraint: Constraint): com.avast.android.campaigns.constraints.Constraint<*> {
        return when (constraint) {
            is Equal -> toInternalTerminalConstraint(constraint)
            is Great -> toInternalTerminalConstraint(constraint)
            is GreatEq -> toInternalTerminalConstraint(constraint)
            is In -> toInternalTerminalConstraint(constraint)
            is Less -> toInternalTerminalConstraint(constraint)
            is LessEq -> toInternalTerminalConstraint(constraint)
            is And -> toInternalGroupConstraint(constraint)
            is Not -> toInternalGroupConstraint(constraint)
            is Or -> toInternalGroupConstraint(constraint)
            is ContainAll -> toInternalTerminalConstraint(constraint)
            is ContainAny -> toInternalTerminalConstraint(constraint)
        }
    }

    private fun toInternalTerminalConstraint(constraint: TerminalConstraint) : com.avast.android.campaigns.constraints.Constraint<*> {
        LH.campaigns.v(constraint.toString())
        // Equal and the four ordered comparisons carry a single key–value pair. In, ContainAll and
        // ContainAny carry a variable and a whole list of JSON values.
        val rawConstraint = when (constraint) {
            is Equal -> RawConstraint(ConstraintValueOperator.Equal, constraint.equal.toConstraintValue())
            is Great -> RawConstraint(ConstraintValueOperator.Bigger, constraint.great.toConstraintValue())
            is GreatEq -> RawConstraint(ConstraintValueOperator.BiggerOrEqual, constraint.greateq.toConstraintValue())
            is Less -> RawConstraint(ConstraintValueOperator.Smaller, constraint.less.toConstraintValue())
            is LessEq -> RawConstraint(ConstraintValueOperator.SmallerOrEqual, constraint.lesseq.toConstraintValue())
            is In -> RawConstraint(ConstraintValueOperator.`In`, constraint.`in`.variable.variable, constraint.`in`.list)
            is ContainAll -> RawConstraint(ConstraintValueOperator.ContainAll, constraint.containAll.variable.variable, constraint.containAll.list)
            is ContainAny -> RawConstraint(ConstraintValueOperator.ContainAny, constraint.containAny.variable.variable, constraint.containAny.list)
        }

        // With a resolver and at least one value, its parser's result is used. A null result, such
        // as IntConstraintParser given "abc", falls through to the raw text. Without a usable
        // result, ["a","b"] becomes a string list, a single "5" becomes the string "5", even for
        // In, and no values at all becomes "".
        val value =
            resolveValueWithResolvers(rawConstraint, constraintResolvers)
                ?: if (rawConstraint.constraintValues.size > 1) StringListConstraintParser.convert(rawConstraint)
                else ConstraintValue(rawConstraint.constraintValues.firstOrNull()?.content ?: "")

        // Terminal constraints are built as Operation.SINGLE with no child set.
        return com.avast.android.campaigns.constraints.Constraint.create(
            rawConstraint.constraintName,
            value,
            rawConstraint.operator,
            false,
            Operation.SINGLE,
            null
        )
    }

    private fun toInternalGroupConstraint(constraint: GroupConstraint): com.avast.android.campaigns.constraints.Constraint<*> {
        // The literal key "and", "not" or "or" serves as the name; the children are converted
        // first, depth-first.
        val (key, operation, constraints) = when (constraint) {
            is And -> Triple("and", Operation.AND, toInternalConstraints(constraint.and))
            is Not -> Triple("not", Operation.NOT, toInternalConstraints(constraint.not))
            is Or -> Triple("or", Operation.OR, toInternalConstraints(constraint.or))
        }

        // Groups carry no value and no operator, only the operation and their converted children.
        return com.avast.android.campaigns.constraints.Constraint.create(
            key,
            null,
            null,
            false,
            operation,
            constraints
        )
    }

    private fun toInternalConstraints(collection: Collection<Constraint>): Set<com.avast.android.campaigns.constraints.Constraint<*>> {
        // A HashSet keeps no child order and merges children that the internal Constraint's equals
        // treats as the same.
        val items = HashSet<com.avast.android.campaigns.constraints.Constraint<*>>()

        for (next in collection) {
            items.add(pojoToInternalConstraint(next))
        }

        return items
    }

    private companion object {
        /**
         * Picks the resolver by the constraint's variable name. Returning null for an unknown name
         * makes the caller fall back to the raw text.
         */
        private fun resolveValueWithResolvers(
            constraint: RawConstraint,
            map: Map<String, ConstraintResolver<*>>
        ): ConstraintValue<*>? {
            val valueResolver = map[constraint.constraintName]
            return if (valueResolver == null) {
                null
            } else {
                val valueParser = valueResolver.constraintParser
                resolveValueWithResolver(constraint, valueParser)
            }
        }

        private fun resolveValueWithResolver(
            constraint: RawConstraint,
            parser: ConstraintParser<*>
        ): ConstraintValue<*>? {
            // Parsers never see an empty value list: an In over [] ends as the empty-string value.
            if (constraint.constraintValues.isEmpty()) {
                return null
            }
            return parser.convert(constraint)

        }
    }
}
