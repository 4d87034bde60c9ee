/*
 * Defers a no-argument call on one LogSqliteDriver: kind 0 returns LogSqliteDriver.b(driver) and
 * any other kind returns LogSqliteDriver.a(driver), so each instance always takes the same branch.
 */
package unnamed;

import app.cash.sqldelight.logs.LogSqliteDriver;

import kotlin.jvm.functions.Function0;

public final class LogDriverLambda implements Function0 {
	public final LogSqliteDriver driver;
	public final int kind;
	public LogDriverLambda(LogSqliteDriver logSqliteDriver, int i) {
		this.kind = i;
		this.driver = logSqliteDriver;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0:
				return LogSqliteDriver.b(this.driver);
            default:
				return LogSqliteDriver.a(this.driver);
        }
    }
}
