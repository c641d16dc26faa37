package unnamed;

/**
 * Scheduling mode for periodic tasks.
 */
@ApiMarker
public enum ScheduleMode {
  FIXED_PERIOD,
  FIXED_DELAY;

  ScheduleMode() {}
}
