// The work-tag insert adapter of the work database (kind 6).
package app.core.support

import db.Database

/** Inserts rows of one table. */
class EntityAdapter(val database: Database, val kind: Int)
