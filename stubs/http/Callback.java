// Stand-in for OkHttp's Callback under the renamed package of the Buy SDK's internals.
package http;

import java.io.IOException;

public interface Callback {
    void onFailure(Call call, IOException e);

    void onResponse(Call call, Response response) throws IOException;
}
