/*
 * Holds immutable performance events made through a builder: newBuilder starts one,
 * setPlatformEvent records the number, and build copies it into a new event.
 */
package com.belrozo.videobox.ptapp;

/** Client telemetry messages. */
public final class PTAppProtos {
    private PTAppProtos() {
    }

    /** One performance event, named by its platform event number. */
    public static final class PerfMetricsEvents {
        private final int platformEvent;

        private PerfMetricsEvents(int platformEvent) {
            this.platformEvent = platformEvent;
        }

        public int getPlatformEvent() {
            return platformEvent;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * A builder whose setPlatformEvent was never called builds an event with platform event 0;
         * each build returns a separate event, so a builder can be reused.
         */
        public static final class Builder {
            private int platformEvent;

            public Builder setPlatformEvent(int platformEvent) {
                this.platformEvent = platformEvent;
                return this;
            }

            public PerfMetricsEvents build() {
                return new PerfMetricsEvents(platformEvent);
            }
        }
    }
}
