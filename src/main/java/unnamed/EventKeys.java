/*
 * Shared string keys naming the entries of an event record, covering its identity, the device,
 * timing and sampling settings. Each constant's value is its own name in lowercase.
 */
package unnamed;

public class EventKeys {
    public static final String EVENT_NAME = "event_name";
    public static final String CATEGORY = "category";
    public static final String UNIQUE_APPLICATION_IDENTIFIER = "unique_application_identifier";
    public static final String DEVICE_MODEL = "device_model";
    public static final String DEVICE_OS_VERSION = "device_os_version";
    public static final String TIME_START = "time_start";
    public static final String TIME_SPENT = "time_spent";
    public static final String FIELDS = "fields";
    public static final String MONITORING_CONFIG = "monitoring_config";
    public static final String SAMPLE_RATES = "sample_rates";
    public static final String DEFAULT = "default";
}
