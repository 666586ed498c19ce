package com.avast.analytics.proto.blob.secapi

import com.squareup.wire.Message
import com.squareup.wire.WireEnum
import com.squareup.wire.internal.Internal
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

class RemovalSubmitRecord : Message<RemovalSubmitRecord, RemovalSubmitRecord.Builder> {
    companion object

    /**
     * Holds the log records of a removal submission together with an optional flags value.
     */
    class Logs : Message<Logs, Logs.Builder> {
        companion object

        class Builder : Message.Builder<Logs, Logs.Builder>() {
            /**
             * A null value here means the flags were never set. It is passed to Logs as is, with
             * no default substituted.
             */
            @JvmField
            var log_flags: Int? = null

            /**
             * The default is an empty list, so build() never hands a null record list to Logs,
             * even when log_records() was never called.
             */
            @JvmField
            var log_records: List<LogRecord> = emptyList()

            /**
             * Returns the same builder, so calls can be chained before build().
             */
            fun log_records(log_records: List<LogRecord>): Logs.Builder {
                // Throws when the list holds a null element. The check runs before the assignment,
                // so a rejected list leaves the builder's previous records in place.
                Internal.checkElementsNotNull(log_records)
                this.log_records = log_records
                return this
            }

            /**
             * Accepts null, which clears flags that were set earlier.
             */
            fun log_flags(log_flags: Int?): Logs.Builder {
                this.log_flags = log_flags
                return this
            }

            override fun build(): Logs {
                // The argument order is records, then flags, then unknown fields.
                // buildUnknownFields() carries along any fields this schema does not know, so
                // re-encoding the message does not drop them.
                return Logs(log_records, log_flags, buildUnknownFields())
            }
        }

        /**
         * A single log entry. Its type is a LogRecordType, decoded from an integer code.
         */
        class LogRecord : Message<LogRecord, LogRecord.Builder> {
            companion object

            /**
             * Each constant is identified on the wire by its integer code. fromValue maps a code
             * back to a constant.
             */
            enum class LogRecordType : WireEnum {
                ;

                companion object {
                    // Code 0 maps to DIL_UNKNOWN; codes without an entry give null.
                    @JvmStatic
                    fun fromValue(i: Int): LogRecordType? {
                        // Zero is kept out of the lookup below and falls through to the final
                        // return, so a zero code yields DIL_UNKNOWN rather than null.
                        if (i != 0) {
                            // Codes fall into three separate bands: 100–107, 1000–1016 and
                            // 10000–10078. Each nested when is tried only after the band before it
                            // fails to match. Any value between or outside the bands returns null,
                            // and so does any negative value. For example, 1005 gives
                            // DIL_ON_ACTION_FINISHED_IN_IDPWRAPPER, while 108 and 999 both give
                            // null.
                            when (i) {
                                100 -> return DIL_ENTERING_IDP_SHOW_DIALOG_IDP_IN_IDPWRAPPER
                                101 -> return DIL_ENTERING_IDP_SHOW_PROTECTION_DIALOG_IDP_IN_IDPWRAPPER
                                102 -> return DIL_ENTERING_RPC_AAVM_SECAPI_SHOW_DIALOG_IN_IDPWRAPPER
                                103 -> return DIL_SWITCH_PROCESSING_FROM_ENGINE_TO_SECAPI
                                104 -> return DIL_SWITCH_PROCESSING_FROM_SECAPI_TO_ENGINE
                                105 -> return DIL_USING_INTERACTIVE_MODE_IN_TASK
                                106 -> return DIL_INTERACTIVE_SELECTED_ACTION_IN_TASK
                                107 -> return DIL_GOING_TO_ACTION_IN_TASK
                                else -> when (i) {
                                    // This is the second band, 1000–1016. It is consulted only for
                                    // codes that did not match 100–107.
                                    1000 -> return DIL_SELECTED_ACTION_FOR_IDP_IN_IDPWRAPPER
                                    1001 -> return DIL_SELECTED_ACTION_FOR_FS_IN_IDPWRAPPER
                                    1002 -> return DIL_SELECTED_ACTION_FOR_CHEST_IN_IDPWRAPPER
                                    1003 -> return DIL_CUSTODY_RESOLVED_NO_ACTION_IN_IDPWRAPPER
                                    1004 -> return DIL_PROCESS_ACTION_CHANGE_GOING_TO_ACTION_IN_IDPWRAPPER
                                    1005 -> return DIL_ON_ACTION_FINISHED_IN_IDPWRAPPER
                                    1006 -> return DIL_REPORT_ONLY_AMSI_ACTION_IN_TASK
                                    1007 -> return DIL_REPORT_ONLY_ACTION_IN_TASK
                                    1008 -> return DIL_FORCED_SKIP_ACTION_IN_TASK
                                    1009 -> return DIL_SWITCHED_TO_POSTPROCESS_IN_TASK
                                    1010 -> return DIL_IGNORE_ACTION_IN_TASK
                                    1011 -> return DIL_NONE_ACTION_IN_TASK
                                    1012 -> return DIL_FORCE_SUCCESS_DUE_LAST_PATH_MATCH_IN_TASK
                                    1013 -> return DIL_LOCATED_ON_VIRTUAL_DISC
                                    1014 -> return DIL_REBOOT_REQUESTED_BY_ERROR_CODE
                                    1015 -> return DIL_REBOOT_REQUESTED_BY_STATE
                                    1016 -> return DIL_REBOOT_REQUESTED_ON_NONREBOOTED_DEVICE
                                    else -> when (i) {
                                        // This is the third band, 10000–10078, and the last one. A
                                        // code missing here also returns null, so a newly added
                                        // constant must get its own case in one of the bands.
                                        10000 -> return DIL_UNKNOWN_NEW_DETECTION_IN_IDPWRAPPER
                                        10001 -> return DIL_UNKNOWN_NEW_DETECTION_LEAD_SOURCE_IN_IDPWRAPPER
                                        10002 -> return DIL_AAVM_IDP_SHOW_DIALOG_FAILED_IN_IDPWRAPPER
                                        10003 -> return DIL_IDP_GET_DETECTION_INFO_FROM_DETECTION_ENUM_FAILED_IN_IDPWRAPPER
                                        10004 -> return DIL_IDP_SHOW_PROTECTION_DIALOG_RPC_FAILED_IN_IDPWRAPPER
                                        10005 -> return DIL_IDP_SHOW_PROTECTION_DIALOG_NO_TARGET_IN_IDPWRAPPER
                                        10006 -> return DIL_IDP_SHOW_PROTECTION_DIALOG_ENUM_FAILED_IN_IDPWRAPPER
                                        10007 -> return DIL_AAVM_INFO_MESSAGE_WINDOW_THREAD_FAILED_IN_IDPWRAPPER
                                        10008 -> return DIL_CANNOT_OBTAIN_DETECTION_FOR_ACTION_CHANGE_IN_IDPWRAPPER
                                        10009 -> return DIL_ON_ACTION_CHANGE_FINISHED_FAILED_IN_IDPWRAPPER
                                        10010 -> return DIL_PROCESS_ACTION_CHANGE_FAILED_IN_IDPWRAPPER
                                        10011 -> return DIL_DELETE_FILE_FAILED_IN_ENGINE
                                        10012 -> return DIL_MOVE_FILE_FAILED_IN_ENGINE
                                        10013 -> return DIL_REPAIR_FILE_FAILED_IN_ENGINE
                                        10014 -> return DIL_OBJECT_PROCESSING_FAILED_IN_SECAPI
                                        10015 -> return DIL_CANNOT_SWITCH_TO_SECAPI_DUE_INVALID_ARGUMENTS_IN_ENGINE
                                        10016 -> return DIL_CANNOT_CONSTRUCT_PATH_FOR_SECAPI_IN_ENGINE
                                        10017 -> return DIL_OBJECT_FOR_SECAPI_NOT_FOUND_IN_DETECTION_IN_ENGINE
                                        10018 -> return DIL_NO_OBJECT_TO_APPEND_TO_DETECTION_IN_ENGINE
                                        10019 -> return DIL_NO_INTERFACE_FOR_OBJECT_CREATION_IN_ENGINE
                                        10020 -> return DIL_CANNOT_ALLOCATE_NEW_DETECTION_IN_ENGINE
                                        10021 -> return DIL_CANNOT_SET_ACTIONS_IN_NEW_DETECTION_IN_ENGINE
                                        10022 -> return DIL_CANNOT_SET_FLAGS_IN_NEW_DETECTION_IN_ENGINE
                                        10023 -> return DIL_CANNOT_SET_TIME_IN_NEW_DETECTION_IN_ENGINE
                                        10024 -> return DIL_CANNOT_SET_REASON_IN_NEW_DETECTION_IN_ENGINE
                                        10025 -> return DIL_CANNOT_SET_STATE_IN_NEW_DETECTION_IN_ENGINE
                                        10026 -> return DIL_CANNOT_GET_UID_FROM_OLD_DETECTION_IN_ENGINE
                                        10027 -> return DIL_CANNOT_SET_UID_IN_NEW_DETECTION_IN_ENGINE
                                        10028 -> return DIL_CANNOT_CREATE_EMPTY_OBJECT_IN_NEW_DETECTION_IN_ENGINE
                                        10029 -> return DIL_CANNOT_SET_OBJECT_TYPE_IN_ENGINE
                                        10030 -> return DIL_CANNOT_SET_OBJECT_NAME_IN_ENGINE
                                        10031 -> return DIL_CANNOT_GENERATE_OBJECT_ID_IN_ENGINE
                                        10032 -> return DIL_CANNOT_SET_OBJECT_STATE_IN_ENGINE
                                        10033 -> return DIL_CANNOT_GET_LEAD_OBJECT_IN_ENGINE
                                        10034 -> return DIL_CANNOT_SETUP_LEAD_OBJECT_IN_ENGINE
                                        10035 -> return DIL_CANNOT_GET_LEAD_OBJECT_SEVERITY_IN_ENGINE
                                        10036 -> return DIL_CANNOT_SET_OBJECT_SEVERITY_IN_ENGINE
                                        10037 -> return DIL_CANNOT_SET_OBJECT_ENGINE_ID_IN_ENGINE
                                        10038 -> return DIL_CANNOT_GET_LEAD_OBJECT_SOURCE_IN_ENGINE
                                        10039 -> return DIL_CANNOT_SET_OBJECT_SOURCE_IN_ENGINE
                                        10040 -> return DIL_CANNOT_SET_OBJECT_FLAGS_IN_ENGINE
                                        10041 -> return DIL_DO_NOT_APPEND_OBJECT_IN_ENGINE
                                        10042 -> return DIL_ADD_NEW_OBJECT_TO_NEW_DETECTION_FAILED_IN_ENGINE
                                        10043 -> return DIL_ADD_NEW_OBJECT_TO_DETECTION_AS_LEAD_FAILED_IN_ENGINE
                                        10044 -> return DIL_SET_NEW_LEAD_OBJECT_IN_DETECTION_FAILED_IN_ENGINE
                                        10045 -> return DIL_CANNOT_ADD_NEW_OBJECT_TO_NEW_DETECTION_TO_POSITION_IN_ENGINE
                                        10046 -> return DIL_CANNOT_ADD_NEW_OBJECT_TO_DETECTION_AS_CHILD_IN_ENGINE
                                        10047 -> return DIL_CANNOT_ADD_NEW_OBJECT_TO_DETECTION_AS_NEXT_IN_ENGINE
                                        10048 -> return DIL_CANNOT_ADD_NEW_OBJECT_TO_DETECTION_TO_POSITION_IN_ENGINE
                                        10049 -> return DIL_PREPARE_DETECTION_OBJECT_GENERIC_ERROR_IN_ENGINE
                                        10050 -> return DIL_INVALID_ACTION_FOR_OBJECT_IN_ENGINE
                                        10051 -> return DIL_REPORT_NEW_DETECTION_FOR_OBJECT_FAILED_IN_ENGINE
                                        10052 -> return DIL_OBJECT_ACTION_FAILED_IN_ENGINE
                                        10053 -> return DIL_INVALID_ARGS_FOR_SECAPI_INIT_IN_ENGINE
                                        10054 -> return DIL_NO_INTERFACE_FOR_REG_VAL_CREATION_IN_ENGINE
                                        10055 -> return DIL_REG_VAL_STREAM_CREATION_FAILED_IN_ENGINE
                                        10056 -> return DIL_NO_INTERFACE_FOR_REG_VAL_REPLACE_IN_ENGINE
                                        10057 -> return DIL_REG_VAL_STREAM_CREATION_FOR_REPLACE_FAILED_IN_ENGINE
                                        10058 -> return DIL_GENERAL_CRASH_IN_TASK
                                        10059 -> return DIL_ERROR_USER_CANCELED_IN_TASK
                                        10060 -> return DIL_NO_INTERACTIVE_IN_INTERACTIVE_IN_TASK
                                        10061 -> return DIL_SELECT_SECAPI_ACTION_FAILED_IN_TASK
                                        10062 -> return DIL_NO_INTERACTIVE_IMPLEMENTATION_IN_TASK
                                        10063 -> return DIL_SELECT_INTERACTIVE_ACTION_FAILED_IN_TASK
                                        10064 -> return DIL_NOT_ENOUGH_MEMORY_IN_TASK
                                        10065 -> return DIL_PREPARE_SECPAI_TO_ACTION_FAILED_IN_TASK
                                        10066 -> return DIL_UNKNOWN_ACTION_IN_TASK
                                        10067 -> return DIL_ACTION_PROCESSING_FAILED_IN_TASK
                                        10068 -> return DIL_IMPERSONATION_OF_ACTION_FAILED_IN_TASK
                                        10069 -> return DIL_ERROR_ON_ACTION_FINISHED_IN_IDPWRAPPER
                                        10070 -> return DIL_NO_INTERFACE_FOR_STREAM_CREATION_IN_ENGINE
                                        10071 -> return DIL_CANNOT_CREATE_STREAM_IN_ENGINE
                                        10072 -> return DIL_INVALID_PATH_FOR_PARSING_IN_ENGINE
                                        10073 -> return DIL_CANNOT_RELEASE_STREAM_IN_ENGINE
                                        10074 -> return DIL_MARK_OBJECT_FAILED_IN_TASK
                                        10075 -> return DIL_POSTPONED_CHECK_FAILED_IN_TASK
                                        10076 -> return DIL_ON_ACTION_POSTPONE_FINISHED_FAILED_IN_IDPWRAPPER
                                        10077 -> return DIL_CANNOT_OBTAIN_DETECTION_FOR_ACTION_POSTPONED_IN_IDPWRAPPER
                                        10078 -> return DIL_CANNOT_OBTAIN_DETECTION_FOR_ACTION_RESUME_IN_IDPWRAPPER
                                        else -> return null
                                    }
                                }
                            }
                        }
                        // Reached only when i is 0, because every branch for a nonzero code
                        // returns, either with a constant or with null.
                        return DIL_UNKNOWN
                    }
                }
            }
        }
    }
}
