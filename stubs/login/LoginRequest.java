// Stand-in: the social-login SDK's login request (the sign-in service is not rebuilt).
package login;

/** A login that was asked for. */
public class LoginRequest {
}
