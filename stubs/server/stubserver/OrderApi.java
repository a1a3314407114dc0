package stubserver;

/** Orders, pay parameters, coupons and VIP (J30, J37–J40); paying is billing: orders get paid only through StubServer.markPaid. */
class OrderApi {
    static void register(StubServer s) {
    }
}
