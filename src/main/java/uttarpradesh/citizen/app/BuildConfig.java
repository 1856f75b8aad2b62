package uttarpradesh.citizen.app;

public final class BuildConfig {
}
