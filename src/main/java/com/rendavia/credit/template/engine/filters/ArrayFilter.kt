package com.rendavia.credit.template.engine.filters

import korlibs.template.Filter
import korlibs.template.TeFunction

class ArrayFilter {


    /**
     * Returns only the first matching map, or null when nothing matches or any required argument
     * is missing.
     */
    val arrayFilter = TeFunction("arrayFilter") { args ->
        // Ensure we have the required arguments
        val sourceArray = args.getOrNull(0) ?: return@TeFunction null

        //Get array if input is array
        // Convert to list of maps if possible
        val listOfMaps = when (sourceArray) {
            is List<*> -> sourceArray.filterIsInstance<LinkedHashMap<String, Any?>>()
            else -> return@TeFunction null
        }

        val propertyName = args.getOrNull(1)?.toString() ?: return@TeFunction null
        val value = args.getOrNull(2)?.toString() ?: return@TeFunction null
        // Only "true" (any letter case) enables the attributes lookup; every other value counts as
        // false.
        val searchInAttributes = args.getOrNull(3)?.toString()?.toBoolean() ?: false

        // A list with no LinkedHashMap elements returns null rather than an empty result.
        if (listOfMaps.isEmpty()) return@TeFunction null

        // Return the first map whose property (optionally inside "attributes") equals the value
        listOfMaps.forEach { sourceItem ->
            val propertyValue = if (searchInAttributes) {
                (sourceItem["attributes"] as? Map<String, Any?>)?.get(propertyName)
            } else {
                sourceItem[propertyName]
            }
            // This compares the raw value to a String, so only String properties can match: an Int
            // 5 never equals "5". allElementsFilter converts with toString instead.
            if (propertyValue == value) {
                return@TeFunction sourceItem
            }
        }
        return@TeFunction null
    }

    val allElementsFilter = TeFunction("allElementsFilter") { args ->
        // Get source array and validate its structure
        val sourceArray = args.getOrNull(0) ?: return@TeFunction null

        val propertyName = args.getOrNull(1)?.toString() ?: return@TeFunction null
        val value = args.getOrNull(2)?.toString() ?: return@TeFunction null

        // Result will store all matching items
        val result: MutableList<Any> = mutableListOf()

        // Handle different input types
        when (sourceArray) {
            is List<*> -> {
                // Type arguments are erased, so any LinkedHashMap passes whatever its key types.
                // Other Map implementations are dropped.
                val maps = sourceArray.filterIsInstance<LinkedHashMap<String, Any?>>()
                if (maps.isEmpty()) return@TeFunction null

                // Check each item in the array
                maps.forEach { item ->
                    // Handle nested property access
                    //Just like, currentBox.shape
                    val propertyValue = getNestedPropertyValue(item, propertyName)
                    //If currentBox.shape matches "Circle"
                    if (propertyValue?.toString() == value) {
                        result.add(item)
                    }
                }
            }

            is LinkedHashMap<*, *> -> {
                // A single map is also accepted and, if it matches, comes back wrapped in a
                // one-element list.
                val propertyValue = getNestedPropertyValue(sourceArray, propertyName)
                if (propertyValue?.toString() == value) {
                    result.add(sourceArray)
                }
            }

            else -> return@TeFunction null /* Not a valid map or list */
        }

        // Return null if no matches found, otherwise return list
        if (result.isEmpty()) null else result
    }

    var fetchAllElements = TeFunction("fetchAllElements") { args ->
        // Get source array and validate its structure
        val sourceArray = args.getOrNull(0) ?: return@TeFunction null

        val propertyName = args.getOrNull(1)?.toString() ?: return@TeFunction null

        // Result will store all matching items
        val result: MutableList<Any> = mutableListOf()

        // Handle different input types
        when (sourceArray) {
            is List<*> -> {
                // Filter to List<LinkedHashMap<String, Any?>>
                val maps = sourceArray.filterIsInstance<LinkedHashMap<String, Any?>>()
                if (maps.isEmpty()) return@TeFunction null

                // Check each item in the array
                maps.forEach { item ->
                    // Keep items that have a non-null value for the property
                    if (item[propertyName] != null) {
                        result.add(item)
                    }
                }
            }

            is LinkedHashMap<*, *> -> {
                // Only a top-level key is checked, with no dot paths. A key that is present but
                // holds null counts as absent.
                if (sourceArray[propertyName] != null) {
                    result.add(sourceArray)
                }
            }

            else -> return@TeFunction null // Not a valid map or list
        }

        // Return null if no matches found, otherwise return list
        if (result.isEmpty()) null else result
    }

    // Collects every map element of the input
    val fetchByKey = TeFunction("fetchByKey") { args ->
        // Get source array and validate its structure
        val sourceArray = args.getOrNull(0) ?: return@TeFunction null

        // Result will store all matching items
        val result: MutableList<LinkedHashMap<String, Any?>> = mutableListOf()

        // Handle different input types
        when (sourceArray) {
            is List<*> -> {
                // Filter to List<LinkedHashMap<String, Any?>>
                val maps = sourceArray.filterIsInstance<LinkedHashMap<String, Any?>>()
                if (maps.isEmpty()) return@TeFunction null
                result.addAll(maps)
            }

            is LinkedHashMap<*, *> -> {
                // The key types are not checked here. The map is returned inside a list so callers
                // always get a list.
                result.add(sourceArray as LinkedHashMap<String, Any?>)
            }

            else -> return@TeFunction null // Not a valid map or list
        }

        // Return null if no matches found, otherwise return list
        if (result.isEmpty()) null else result
    }

    val isStringFilter = Filter("isStringFilter") {
        subject is String
    }

    val isArrayFilter = Filter("isArrayFilter") {
        subject is List<*>
    }

    /**
     * Transforms [{"date": "2023-01-15", "status": "C"}] into {"2023": [{"month": "january", "monthType": "C"}]}
     */
    val transformMonthlyPayStatus = TeFunction("transformMonthlyPayStatus") { args ->
        // Ensure we have the required array

        val sourceArray = args.getOrNull(0) ?: return@TeFunction null

        if (sourceArray is List<*>) {
            val monthNames = mapOf(
                "01" to "january", "02" to "february", "03" to "march",
                "04" to "april", "05" to "may", "06" to "june",
                "07" to "july", "08" to "august", "09" to "september",
                "10" to "october", "11" to "november", "12" to "december"
            )
            val monthTypeMapping = mapOf(
                "0" to "Too New to Rate", "C" to "Current",
                "1" to "Late 30 Days", "2" to "Late 60 Days",
                "3" to "Late 90 Days", "4" to "Late 120 Days",
                "7" to "Wage Earner Plan", "8" to "Repossession/Foreclosure",
                "9" to "Collection/Chargeoff", "U" to "Unknown"
            )
            // Initialize the result map
            val result = mutableMapOf<String, MutableList<Map<String, Any?>>>()
            // Iterate through the input array
            for (entry in sourceArray) {
                if (entry !is Map<*, *>) continue

                // Only "date" and "status" are read, and both go through toString, so non-String
                // values still work.
                val item = entry as Map<String, Any?> // Safe cast

                // Get the date and status
                val date = item["date"]?.toString() ?: continue
                val status = item["status"]?.toString() ?: continue

                //Split date by "-"
                val splitDate = date.split("-")
                // For example, "2023-01-15" gives year "2023" and month "01". Dates that do not
                // split into exactly three parts are skipped.
                if (splitDate.size != 3) continue

                //Extract the year and month number
                val year = splitDate[0]
                // The month must be zero-padded: "2023-1-15" finds no name and the entry is
                // skipped.
                val monthNumber = splitDate[1]
                val monthName = monthNames[monthNumber] ?: continue
                // The status is stored exactly as given.
                val mappedMonthType = status

                // Create the month-type object
                val monthTypeObject = mutableMapOf<String, Any?>(
                    "month" to monthName,
                    "monthType" to mappedMonthType
                )
                // Append data to the list for the corresponding year
                result.getOrPut(year) { mutableListOf() }.add(monthTypeObject)
            }
            // mutableMapOf keeps insertion order, so years appear in the order they are first
            // seen, and each year's months keep input order.
            return@TeFunction result
        }

        return@TeFunction null // Not a valid list
    }

    /**
     * Every key is turned into a String. A subject that is not a map gives null.
     */
    val keysForMap = Filter("keysForMap") {
        (this.subject as? Map<*, *>)?.keys?.map { it.toString() } ?: return@Filter null
    }

    val excludeElementsFilter = TeFunction("excludeElementsFilter") { args ->
        // Get source array and validate its structure
        val sourceArray = args.getOrNull(0) ?: return@TeFunction null

        // Get property name and exclusion values
        val propertyName = args.getOrNull(1)?.toString()?.takeIf { it.isNotBlank() }
            ?: return@TeFunction null
        // For example, "A, B" becomes the set {"A", "B"} once each entry is trimmed.
        val excludeValues = args.getOrNull(2)?.toString()?.takeIf { it.isNotBlank() }
            ?: return@TeFunction null

        // Convert comma-separated string to set for faster lookups and trim whitespace
        val excludeSet = excludeValues.split(",").map { it.trim() }.toSet()

        // Result will store all non-matching items
        val result: MutableList<Any> = mutableListOf()

        // Handle different input types
        when (sourceArray) {
            is List<*> -> {
                val maps = sourceArray.filterIsInstance<LinkedHashMap<String, Any?>>()
                if (maps.isEmpty()) return@TeFunction null

                // Check each item in the array and exclude those matching the property values
                maps.forEach { item ->
                    // Handle nested property access, convert null to empty string for comparison
                    val propertyValue = getNestedPropertyValue(item, propertyName)?.toString() ?: ""
                    // Add only elements whose property values are not in the exclude set
                    if (propertyValue !in excludeSet) {
                        result.add(item)
                    }
                }
            }

            is LinkedHashMap<*, *> -> {
                val propertyValue = getNestedPropertyValue(sourceArray, propertyName)?.toString()
                    ?: ""
                // Include the single item only if its property value isn't in the exclude set
                if (propertyValue !in excludeSet) {
                    result.add(sourceArray)
                }
            }

            else -> return@TeFunction null // Not a valid map or list
        }

        // Return null if no matches found, otherwise return list
        if (result.isEmpty()) null else result
    }

    /**
     * Walks a dot path such as "currentBox.shape" one map at a time. Returns null if a step is
     * missing, holds null, or reaches a non-map before the path ends.
     */
    private fun getNestedPropertyValue(data: Any, propertyPath: String): Any? {
        var current = data
        val properties = propertyPath.split(".")
        properties.forEach { property ->
            if (current !is Map<*, *>) return null
            // A key that is present but null stops the walk just like a missing key.
            current = (current as Map<String, Any?>)[property] ?: return null
        }
        return current
    }

}
